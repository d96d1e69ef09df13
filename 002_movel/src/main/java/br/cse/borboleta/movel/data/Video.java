package br.cse.borboleta.movel.data;

/**
 * Gravacao de um encontro.
 */
public class Video extends Midia {

	public Video(String desc, int recordId) {
		super(desc, recordId);
	}
}
