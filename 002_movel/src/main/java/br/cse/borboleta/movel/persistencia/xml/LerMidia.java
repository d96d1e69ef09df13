/*
 * Shared reader for media items that collects the descricao text and the numeric record id that
 * LerAudio and LerImagem turn into objects.
 */
package br.cse.borboleta.movel.persistencia.xml;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Le a descricao e o id do registro (no record store "multimidia") de uma midia.
 */
abstract class LerMidia implements ILeitorObjeto {

	protected String desc;
	protected int recordId;

	public void inicializa(KXmlParser parser) {
		// Reset for each item; a missing descricao leaves the empty string.
		desc = "";
		recordId = 0;
	}

	final String CAMPOS[] = {
			"id"
	};

	public String[] getObrigatorios() {
		return CAMPOS;
	}

	public void parseTag(KXmlParser parser) throws XmlPullParserException, IOException {
		String name = parser.getName();
		if (name.equalsIgnoreCase("id")) {
			// Tag names match case-insensitively; a non-numeric id throws NumberFormatException
			// and fails the read.
			recordId = Integer.parseInt(parser.nextText());
		} else if (name.equalsIgnoreCase("descricao")) {
			desc = parser.nextText();
		}
	}

	public void finaliza() {
	}
}
