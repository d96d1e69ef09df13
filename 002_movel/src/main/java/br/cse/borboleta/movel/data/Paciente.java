package br.cse.borboleta.movel.data;

import java.util.Hashtable;

/**
 * Paciente identificado no celular: os campos da tabela de identificacao, por chave
 * (Q1, NOME, CODRUA, NUMERO, COMPL, SEXO, DATANASC, TELREC, RECADOS, MAE).
 */
public class Paciente {

	private Hashtable propriedades = new Hashtable();

	public void setProperty(String chave, String valor) {
		propriedades.put(chave, valor);
	}

	public Hashtable getPropriedades() {
		return propriedades;
	}

	private String get(String chave) {
		return (String) propriedades.get(chave);
	}

	public String getQ1() {
		return get("Q1");
	}

	public String getNome() {
		return get("NOME");
	}

	public String getCodrua() {
		return get("CODRUA");
	}

	public String getNumero() {
		return get("NUMERO");
	}

	public String getComplemento() {
		return get("COMPL");
	}

	public String getSexo() {
		return get("SEXO");
	}

	public String getDatanasc() {
		return get("DATANASC");
	}

	public String getTelRecados() {
		return get("TELREC");
	}

	public String getRecados() {
		return get("RECADOS");
	}

	public String getMae() {
		return get("MAE");
	}
}
