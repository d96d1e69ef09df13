/*
 * Two-column prontuario model for procedures, reading PROC_NUM and PROC_NOME from each Prontuario
 * map.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Prontuario;

import java.util.List;

public class ModeloProcedimento extends ModeloProntuario {
	private static final long serialVersionUID = 1L;

	static final String DADOS[][] = {{"", ""}};
	static final String COLUNAS[] = {"Codigo", "Procedimento"};
	static final String CAMPOS[] = {"PROC_NUM", "PROC_NOME"};

	public ModeloProcedimento () {
		super (COLUNAS, DADOS, CAMPOS);
	}

	/**
	 * Deletes PROC_NOME from each shown map in place, leaving only PROC_NUM.
	 */
	public List<Prontuario> getProntuariostoSave () {
		return super.getProntuariostoSave ("PROC_NOME");
	}

}
