/*
 * Reads one key/value pair for LerHash: the text of the tagChave child becomes the key and the
 * text of tagValor becomes the value, and other children are ignored.
 */
package br.cse.borboleta.movel.persistencia.xml;

import org.kxml2.io.KXmlParser;

/**
 * Item de LerHash com uma tag para a chave e outra para o valor, ambos texto.
 */
public class LerHashEntrySimples extends LerHashEntry {

	private String tagChave;
	private String tagValor;
	private String chave;
	private String valor;

	public LerHashEntrySimples(String tagChave, String tagValor) {
		this.tagChave = tagChave;
		this.tagValor = tagValor;
	}

	/**
	 * Reset for each item so a pair never keeps values from the one before.
	 */
	public void inicializa(KXmlParser parser) {
		chave = null;
		valor = null;
	}

	public void parseTag(KXmlParser parser) throws Exception {
		String name = parser.getName();
		if (name.equals(tagChave)) {
			chave = parser.nextText();
		} else if (name.equals(tagValor)) {
			valor = parser.nextText();
		}
	}

	public Object getChave() {
		return chave;
	}

	public Object getObjeto() {
		return valor;
	}

	/**
	 * Both tags must appear or ReadXML rejects the item.
	 */
	public String[] getObrigatorios() {
		return new String[] { tagChave, tagValor };
	}
}
