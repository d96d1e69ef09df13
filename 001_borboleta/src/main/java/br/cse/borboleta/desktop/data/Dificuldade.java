/*
 * Prontuario subtype for one difficulty entry: its setters store the number and name both in
 * fields and in the inherited Hashtable under NUM_DIF and DIF_NOME, so Prontuario's XML export
 * carries them. Constructors start from an empty table with visit number 0.
 */
package br.cse.borboleta.desktop.data;

import java.util.Hashtable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Libera os campos de dificuldades, dificuldadeNome
 *
 */
@Entity
@Table(name = "DIFICULDADES")
public class Dificuldade extends Prontuario{
	@Id //PK
	@Column(name = "NUM_DIF")
	private String num;
	/**
	 * Texto a ser exibido com o nome da dificuldade
	 */
	@Column(name = "DIF_NOME")
	private String nome;
	public Dificuldade() {
		super(new Hashtable<String, String>());
	}
	public Dificuldade(String num, String nome, String ajuda) {
		super(new Hashtable<String, String>());
		setNumDif(num);
		setDifNome(nome);
		// Hashtable rejects null values, so a null ajuda throws NullPointerException.
		hash.put("AJUDA", ajuda);
	}
	
	public String getNumDif() {
		return num;
	}
	public  void setNumDif(String num) {
		getProntuario().put("NUM_DIF",num);
		this.num = num;
	}
	public String getDifNome() {
		return nome;
	}
	public  void setDifNome(String nome) {
		getProntuario().put("DIF_NOME",nome);
		this.nome = nome;
	}
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof Dificuldade))
			return false;
		// Compares num only; an argument with a null num throws NullPointerException.
		return ((Dificuldade) obj).num.equals(num);
	}
	@Override
	public int hashCode() {
		return 7*num.hashCode();
	}
}
