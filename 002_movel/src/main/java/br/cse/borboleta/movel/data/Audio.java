package br.cse.borboleta.movel.data;

/**
 * Gravacao de um encontro.
 */
public class Audio extends Midia {

	public Audio(String desc, int recordId) {
		super(desc, recordId);
	}
}
