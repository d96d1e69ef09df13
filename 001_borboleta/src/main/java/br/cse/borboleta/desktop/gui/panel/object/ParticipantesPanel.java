/*
 * A ProntuarioPanel titled Participantes whose table uses ModeloParticipante.
 */
package br.cse.borboleta.desktop.gui.panel.object;

public class ParticipantesPanel extends ProntuarioPanel {
	private static final long serialVersionUID = 1L;

	public ParticipantesPanel () {
		super (new ModeloParticipante (), "Participantes");
	}
}
