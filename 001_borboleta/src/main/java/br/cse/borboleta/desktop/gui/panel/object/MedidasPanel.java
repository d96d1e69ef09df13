/*
 * Prontuario panel titled "Medidas" whose table uses a ModeloMedida.
 */
package br.cse.borboleta.desktop.gui.panel.object;

public class MedidasPanel extends ProntuarioPanel {
	private static final long serialVersionUID = 1L;

	public MedidasPanel () {
		super (new ModeloMedida (), "Medidas");
	}
}
