/*
 * Three-column prontuario model for measurements, keyed by MED_NUM, MED_NOME and VALOR in each
 * Prontuario map.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Prontuario;

import java.util.List;

public class ModeloMedida extends ModeloProntuario {
	
	private static final long serialVersionUID = 3533970357184114926L;

	static final String DADOS[][] = {{"", "", ""}};
	static final String COLUNAS[] = {"Codigo", "Medida", "Valor"};
	static final String CAMPOS[] = {"MED_NUM", "MED_NOME", "VALOR"};

	public ModeloMedida() {
		super (COLUNAS, DADOS, CAMPOS);
	}

	/**
	 * Removes MED_NOME from each shown map in place, so only MED_NUM and VALOR remain.
	 */
	public List<Prontuario> getProntuariostoSave () {
		return super.getProntuariostoSave ("MED_NOME");
	}

}
