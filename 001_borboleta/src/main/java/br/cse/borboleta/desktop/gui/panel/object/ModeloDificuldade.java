/*
 * Three-column prontuario model for difficulties, keyed by NUM_DIF, DIF_NOME and AJUDA in each
 * Prontuario map.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Prontuario;

import java.util.List;

public class ModeloDificuldade extends ModeloProntuario {

	private static final long serialVersionUID = -149847642050396869L;

	static final String DADOS[][] = {{"", "", ""}};
	static final String COLUNAS[] = {"Codigo", "Dificuldade", "Ajuda"};
	static final String CAMPOS[] = {"NUM_DIF", "DIF_NOME", "AJUDA"};

	public ModeloDificuldade() {
		super (COLUNAS, DADOS, CAMPOS);
	}


	/**
	 * Strips DIF_NOME from each shown map in place, leaving NUM_DIF and AJUDA in the returned
	 * list.
	 */
	public List<Prontuario> getProntuariostoSave () {
		return super.getProntuariostoSave ("DIF_NOME");
	}

}
