/*
 * Reads one condutaDieta XML element into a CondutaDieta. inicializa checks the start tag and
 * creates the object, parseTag fills it from the dieta and observacao child tags, and getObjeto
 * hands it back.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.CondutaDieta;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerCondutaDieta implements ILeitorObjeto {


	private CondutaDieta condutaDieta;
	
	
	/**
	 * @throws XmlPullParserException
	 * @throws IOException
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser) throws XmlPullParserException,
			IOException {
		// Throws XmlPullParserException unless the parser sits on a condutaDieta start tag, so the
		// object is only created for the right element.
		parser.require(parser.START_TAG, null, "condutaDieta");
		condutaDieta = new CondutaDieta();		
	}

	/**
	 * @return CondutaDieta
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObjeto()
	 */
	public Object getObjeto() {
		
		return condutaDieta;
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObrigatorios()
	 */
	public String[] getObrigatorios() {
		// No child tag is required.
		return new String[]{};
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#parseTag(org.kxml2.io.KXmlParser)
	 */
	public void parseTag(KXmlParser parser) throws Exception {
		String tagName = parser.getName();
		// Tag names match regardless of case. The dieta text must be an integer or
		// Integer.parseInt throws NumberFormatException, and the text of other tags is left
		// unread.
		if(tagName.equalsIgnoreCase("dieta")){
			condutaDieta.setDieta(Integer.parseInt(parser.nextText()));
		}else if(tagName.equalsIgnoreCase("observacao")){
			condutaDieta.setObservacao(parser.nextText());
		}

	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#finaliza()
	 */
	public void finaliza() {

	}

}
