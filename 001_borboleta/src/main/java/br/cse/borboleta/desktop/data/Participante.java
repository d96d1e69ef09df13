package br.cse.borboleta.desktop.data;

import java.util.Hashtable;

/**
 * Participante de uma visita, identificado pelo nome.
 *
 */
public class Participante extends Prontuario {

	/**
	 * Only the name is stored, under PARTICIPANTE; numVisita starts at 0.
	 */
	public Participante(String nome) {
		super(new Hashtable<String, String>());
		hash.put("PARTICIPANTE", nome);
	}
}
