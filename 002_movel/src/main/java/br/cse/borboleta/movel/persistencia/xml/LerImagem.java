/*
 * Turns a parsed media description and record id into an Imagem.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Imagem;

public class LerImagem extends LerMidia {

	public Imagem getImagem() {
		return new Imagem(desc, recordId);
	}

	public Object getObjeto() {
		return getImagem();
	}
}
