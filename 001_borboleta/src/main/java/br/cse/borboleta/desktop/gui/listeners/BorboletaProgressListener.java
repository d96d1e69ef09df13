package br.cse.borboleta.desktop.gui.listeners;

/**
 * Recebe o progresso de uma leitura longa, como a de todos os pacientes.
 */
public interface BorboletaProgressListener {
	public void progresso(int atual, int total);
}
