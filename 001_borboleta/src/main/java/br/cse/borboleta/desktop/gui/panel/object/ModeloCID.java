/*
 * Two-column prontuario model for CID entries, reading each cell from a Prontuario map under
 * CODSUBCAT or DESCRICAO.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Prontuario;

import java.util.List;

public class ModeloCID extends ModeloProntuario {

	private static final long serialVersionUID = -7191726845167614907L;

	static final String DADOS[][] = {{"", ""}};
	static final String COLUNAS[] = {"Codigo", "Descrição"};
	static final String CAMPOS[] = {"CODSUBCAT", "DESCRICAO"};

	public ModeloCID() {
		super (COLUNAS, DADOS, CAMPOS);
	}

	/**
	 * Deletes DESCRICAO from every row's map in place, so the table's description cells then read
	 * null.
	 */
	public List<Prontuario> getProntuariostoSave () {
		return super.getProntuariostoSave ("DESCRICAO");
	}

}
