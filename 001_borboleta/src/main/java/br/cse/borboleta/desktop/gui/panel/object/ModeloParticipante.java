/*
 * One-column prontuario model for participants, reading PARTICIPANTE from each Prontuario map.
 */
package br.cse.borboleta.desktop.gui.panel.object;

public class ModeloParticipante extends ModeloProntuario {

	private static final long serialVersionUID = -7620230315955913725L;

	static final String DADOS[][] = {{""}};
	static final String COLUNAS[] = {"Participante"};
	static final String CAMPOS[] = {"PARTICIPANTE"};

	public ModeloParticipante() {
		super (COLUNAS, DADOS, CAMPOS);
	}

}
