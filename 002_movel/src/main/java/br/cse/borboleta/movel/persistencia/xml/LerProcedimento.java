/*
 * Reads the id and description of each item into a new Procedimento.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Procedimento;

import org.kxml2.io.KXmlParser;

public class LerProcedimento extends LerItemTabela {

	public void inicializa(KXmlParser parser) {
		item = new Procedimento();
	}
}
