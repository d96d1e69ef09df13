/*
 * Starts a VidaCotidiana item; require throws unless the parser is on a vidaCotidiana start tag.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.VidaCotidiana;

import org.kxml2.io.KXmlParser;

public class LerVidaCotidiana extends LerProblemaNecessidade {

	public void inicializa(KXmlParser parser) throws Exception {
		pn = new VidaCotidiana();
		parser.require(KXmlParser.START_TAG, null, "vidaCotidiana");
	}
}
