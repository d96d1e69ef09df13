/*
 * Starts a SituacaoClinica item; require throws unless the parser is on a situacaoClinica start
 * tag.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.SituacaoClinica;

import org.kxml2.io.KXmlParser;

public class LerSituacaoClinica extends LerProblemaNecessidade {

	public void inicializa(KXmlParser parser) throws Exception {
		pn = new SituacaoClinica();
		parser.require(KXmlParser.START_TAG, null, "situacaoClinica");
	}
}
