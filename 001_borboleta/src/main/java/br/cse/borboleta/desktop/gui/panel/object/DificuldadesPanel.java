/*
 * A ProntuarioPanel titled Dificuldades whose table uses ModeloDificuldade.
 */
package br.cse.borboleta.desktop.gui.panel.object;

public class DificuldadesPanel extends ProntuarioPanel {
	private static final long serialVersionUID = 1L;

	public DificuldadesPanel () {
		super (new ModeloDificuldade (), "Dificuldades");
	}
}
