package br.cse.borboleta.movel.data;

/**
 * Midia de um encontro: a descricao e o id do registro com os bytes no record store "multimidia".
 */
public class Midia {

	private String desc;
	private int recordId;

	public Midia(String desc, int recordId) {
		this.desc = desc;
		this.recordId = recordId;
	}

	public String getDesc() {
		return desc;
	}

	public int getRecordId() {
		return recordId;
	}
}
