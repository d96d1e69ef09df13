/*
 * Starts a Relacionamentos item; require throws unless the parser is on a relacionamentos start
 * tag.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Relacionamentos;

import org.kxml2.io.KXmlParser;

public class LerRelacionamentos extends LerProblemaNecessidade {

	public void inicializa(KXmlParser parser) throws Exception {
		pn = new Relacionamentos();
		parser.require(KXmlParser.START_TAG, null, "relacionamentos");
	}
}
