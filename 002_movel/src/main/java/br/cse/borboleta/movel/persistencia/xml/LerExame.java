/*
 * Reads an exame element into an Exame keyed by its id, with id and descricao listed as required
 * child tags.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Exame;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerExame extends LerHashEntry {

	Exame exame;
	
	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser)  {
		exame = new Exame();
	}

	/** 
	 * @see br.cse.borboleta.movel.persistencia.xml.LerHashEntry#getChave()
	 */
	public Object getChave() {
		// The key is the id as text, e.g. 40 gives "40".
		return exame.getId()+"";
	}
	
	 /** 
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObjeto()
	 */
	public Object getObjeto() {
		return exame;
	}


    final String CAMPOS[] = {
    		"id",
    		"descricao"
    };
	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObrigatorios()
	 */
	public String[] getObrigatorios() {
		return CAMPOS;
	}

	public void parseTag(KXmlParser parser) throws XmlPullParserException, IOException {
        String name = parser.getName();
        // The text is read before the name is checked, so every tag's content is consumed, unknown
        // ones included. A tag with child elements makes nextText throw XmlPullParserException.
        String text = parser.nextText();
		if(name.equalsIgnoreCase("id")){
			exame.setId(Integer.parseInt(text));
		}
		else if(name.equalsIgnoreCase("descricao")){
			exame.setDescricao(text);
		}
	}
}
