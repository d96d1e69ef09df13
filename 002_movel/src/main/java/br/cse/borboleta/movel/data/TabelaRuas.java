/*
 * Turns a code-to-name Hashtable into two parallel arrays sorted by street name, so a UI list
 * index maps back to its street code and a code maps to its list position.
 */
package br.cse.borboleta.movel.data;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Ruas por nome, em ordem alfabetica, com os seus codigos (CODRUA) nas mesmas posicoes.
 */
public class TabelaRuas {

	/**
	 * codigos[i] is always the code of the street named nomes[i].
	 */
	private String[] codigos;
	private String[] nomes;

	public TabelaRuas(Hashtable ruas) {
		codigos = new String[ruas.size()];
		nomes = new String[ruas.size()];
		int n = 0;
		for (Enumeration e = ruas.keys(); e.hasMoreElements(); n++) {
			String codigo = (String) e.nextElement();
			String nome = (String) ruas.get(codigo);
			int i = n;
			// Insertion sort: larger names shift one slot right with their codes; e.g. B then A
			// ends as [A, B]. Equal names keep arrival order, and compareTo is case-sensitive.
			for (; i > 0 && nomes[i - 1].compareTo(nome) > 0; i--) {
				nomes[i] = nomes[i - 1];
				codigos[i] = codigos[i - 1];
			}
			nomes[i] = nome;
			codigos[i] = codigo;
		}
	}

	public String[] getStringArray() {
		return nomes;
	}

	public int getPosicaoDaRuaNoArray(String codrua) {
		for (int i = 0; i < codigos.length; i++) {
			if (codigos[i].equals(codrua)) {
				return i;
			}
		}
		// -1 when no code matches.
		return -1;
	}

	public String getCodRuaPorPosicao(int posicao) {
		return codigos[posicao];
	}
}
