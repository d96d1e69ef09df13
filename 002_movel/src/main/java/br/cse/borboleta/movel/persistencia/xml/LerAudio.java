/*
 * Turns a parsed media description and record id into an Audio.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Audio;

public class LerAudio extends LerMidia {

	public Audio getAudio() {
		return new Audio(desc, recordId);
	}

	public Object getObjeto() {
		return getAudio();
	}
}
