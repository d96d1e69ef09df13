/*
 * Holds a single string, med_num, fixed by the constructor and read through its getter.
 */
package br.cse.borboleta.movel.data;

public class Medida {

	private String med_num;

	public Medida(String med_num) {
		this.med_num = med_num;
	}

	public String getMed_num() {
		return med_num;
	}
}
