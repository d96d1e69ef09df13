/*
 * Reads the id and description of each XML item into a fresh AtividadeVidaDiaria.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.AtividadeVidaDiaria;

import org.kxml2.io.KXmlParser;

public class LerAtividadeVidaDiaria extends LerItemTabela {

	public void inicializa(KXmlParser parser) {
		item = new AtividadeVidaDiaria();
	}
}
