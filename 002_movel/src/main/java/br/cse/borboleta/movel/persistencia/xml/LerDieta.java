/*
 * Reads a dieta element into a Dieta keyed by its id, taking id and descricao from child tags.
 * inicializa checks no tag and only creates the object.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Dieta;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerDieta extends LerHashEntry {

	Dieta dieta;
	private Log log = LogFactory.getLog();
	
	public void parseTag(KXmlParser parser) throws XmlPullParserException, IOException {
		
		String tagName = parser.getName();
		// Tag names match ignoring case, and a non-numeric id makes Integer.parseInt throw
		// NumberFormatException.
		if(tagName.equalsIgnoreCase("id")){
			dieta.setId(Integer.parseInt(parser.nextText()));		
		}else if(tagName.equalsIgnoreCase("descricao")){
			dieta.setDescricao(parser.nextText());
		} 
	}

	public void finaliza() {

	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser)  {
		dieta = new Dieta();
	}

	public Object getObjeto() {
		return dieta;
	}

	final String OBRIGATORIOS[] = {
			"id",
	};
	public String[] getObrigatorios() {
		return OBRIGATORIOS;
	}

	public Object getChave() {
		// The key is the id as text, e.g. 3 becomes "3".
		return dieta.getId()+"";
	}

}
