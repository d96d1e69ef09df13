/*
 * Holds a Medida, which setMedida rebuilds from a measure number on each call, and an observation.
 */
package br.cse.borboleta.movel.data;

public class ExameFisico {

	private Medida medida;
	private String observacao;

	public Medida getMedida() {
		return medida;
	}

	public void setMedida(String med_num) {
		medida = new Medida(med_num);
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
}
