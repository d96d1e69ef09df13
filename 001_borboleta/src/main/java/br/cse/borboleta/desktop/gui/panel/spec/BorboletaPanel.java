package br.cse.borboleta.desktop.gui.panel.spec;

import javax.swing.JPanel;

/**
 * Painel base das telas do programa.
 */
public class BorboletaPanel extends JPanel {
	private static final long serialVersionUID = 1L;
}
