/*
 * Holds a diet code and an observation, both set through setters with no getters.
 */
package br.cse.borboleta.movel.data;

public class CondutaDieta {

	private int dieta;
	private String observacao;

	public void setDieta(int dieta) {
		this.dieta = dieta;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
}
