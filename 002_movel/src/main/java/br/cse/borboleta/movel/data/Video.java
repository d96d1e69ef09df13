package br.cse.borboleta.movel.data;

/**
 * Gravacao de um encontro: a descricao e o id do registro com os bytes no record store "multimidia".
 */
public class Video {

	private String desc;
	private int recordId;

	public Video(String desc, int recordId) {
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
