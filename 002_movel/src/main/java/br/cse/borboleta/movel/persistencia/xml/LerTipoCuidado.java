/*
 * Reads the id and description of each item into a new TipoCuidado.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.TipoCuidado;

import org.kxml2.io.KXmlParser;

public class LerTipoCuidado extends LerItemTabela {

	public void inicializa(KXmlParser parser) {
		item = new TipoCuidado();
	}
}
