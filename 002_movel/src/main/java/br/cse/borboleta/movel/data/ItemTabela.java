package br.cse.borboleta.movel.data;

/**
 * Item de uma tabela de consulta: um id e a sua descricao.
 */
public class ItemTabela {

	private int id;
	private String descricao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
