/*
 * Reads the id and description of each item into a new Profissional.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Profissional;

import org.kxml2.io.KXmlParser;

public class LerProfissional extends LerItemTabela {

	public void inicializa(KXmlParser parser) {
		item = new Profissional();
	}
}
