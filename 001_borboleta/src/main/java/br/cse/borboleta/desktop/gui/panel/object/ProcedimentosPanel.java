/*
 * A ProntuarioPanel titled Procedimentos whose table uses ModeloProcedimento.
 */
package br.cse.borboleta.desktop.gui.panel.object;

public class ProcedimentosPanel extends ProntuarioPanel {
	private static final long serialVersionUID = 1L;

	public ProcedimentosPanel () {
		super (new ModeloProcedimento (), "Procedimentos");
	}
}
