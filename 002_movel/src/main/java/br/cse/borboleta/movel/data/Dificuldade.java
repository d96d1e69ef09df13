/*
 * Plain holder of two strings, num_dif and ajuda, each read and written through its own getter and
 * setter.
 */
package br.cse.borboleta.movel.data;

public class Dificuldade {

	private String num_dif;
	private String ajuda;

	public String getNum_dif() {
		return num_dif;
	}

	public void setNum_dif(String num_dif) {
		this.num_dif = num_dif;
	}

	public String getAjuda() {
		return ajuda;
	}

	public void setAjuda(String ajuda) {
		this.ajuda = ajuda;
	}
}
