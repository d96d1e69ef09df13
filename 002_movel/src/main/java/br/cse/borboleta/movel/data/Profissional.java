package br.cse.borboleta.movel.data;

public class Profissional {

	private int id;
	private String descricao;

	public void setId(int id) {
		this.id = id;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
