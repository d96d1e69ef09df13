/*
 * Abstract base holding an id that can be read and written. It also has write-only fields
 * evolucao, caracterizacao, necessidadeOrientacao and orientacao, plus the EncontroDomiciliar it
 * belongs to.
 */
package br.cse.borboleta.movel.data;

/**
 * Problema ou necessidade registrado num encontro; as especies (CuidadoAtividade,
 * SituacaoClinica, VidaCotidiana, Relacionamentos) partilham estes campos.
 */
public abstract class ProblemaNecessidade {

	private int id;
	private int evolucao;
	private int caracterizacao;
	private boolean necessidadeOrientacao;
	private String orientacao;
	/**
	 * Set only through setEncontroDomiciliar; EncontroDomiciliar.addProblemaNecessidade does not
	 * fill it, so both links must be set separately.
	 */
	private EncontroDomiciliar encontroDomiciliar;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setEvolucao(int evolucao) {
		this.evolucao = evolucao;
	}

	public void setCaracterizacao(int caracterizacao) {
		this.caracterizacao = caracterizacao;
	}

	public void setNecessidadeOrientacao(boolean necessidadeOrientacao) {
		this.necessidadeOrientacao = necessidadeOrientacao;
	}

	public void setOrientacao(String orientacao) {
		this.orientacao = orientacao;
	}

	public void setEncontroDomiciliar(EncontroDomiciliar encontroDomiciliar) {
		this.encontroDomiciliar = encontroDomiciliar;
	}
}
