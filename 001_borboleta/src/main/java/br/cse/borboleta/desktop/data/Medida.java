package br.cse.borboleta.desktop.data;

import java.util.Hashtable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Medida registrada no prontuario
 *
 */
@Entity
@Table(name = "MEDIDAS")
public class Medida extends Prontuario{
	@Id //PK
	@Column(name = "MED_NUM")
	private String num;
	/**
	 * Texto a ser exibido com o nome da Medida
	 */
	@Column(name = "MED_NOME")
	private String nome;
	
	public Medida() {
		super(new Hashtable<String, String>());
	}
	
	/**
	 * The setters put MED_NUM and MED_NOME into the hash, then VALOR is added. A null argument
	 * makes Hashtable.put throw.
	 */
	public Medida(String num, String nome, String valor) {
		super(new Hashtable<String, String>());
		setMedNum(num);
		setMedNome(nome);
		hash.put("VALOR", valor);
	}
	
	public String getMedNum() {
		return num;
	}

	public void setMedNum(String num) {
		this.getProntuario().put("MED_NUM", num);
		this.num = num;
	}

	public String getMedNome() {
		return nome;
	}

	public void setMedNome(String nome) {
		this.getProntuario().put("MED_NOME", nome);
		this.nome = nome;
	}
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Medida))
			return false;
		// Equality and hashCode both use only nome, not the MED_NUM key, so two measures with the
		// same name match in collections.
		return ((Medida) obj).nome.equals(this.nome);
	}
	
	@Override
	public int hashCode() {
		return 7*nome.hashCode();
	}
}
