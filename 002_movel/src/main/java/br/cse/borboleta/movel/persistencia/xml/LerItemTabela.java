package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.ItemTabela;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Le o id e a descricao de um item de tabela; cada leitor cria o seu item em inicializa.
 */
abstract class LerItemTabela implements ILeitorObjeto {

	protected ItemTabela item;

	public abstract void inicializa(KXmlParser parser);

	public Object getObjeto() {
		return item;
	}

	final String CAMPOS[] = {
			"id"
	};

	public String[] getObrigatorios() {
		return CAMPOS;
	}

	public void parseTag(KXmlParser parser) throws XmlPullParserException, IOException {
		String name = parser.getName();
		if (name.equalsIgnoreCase("id")) {
			item.setId(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("descricao")) {
			item.setDescricao(parser.nextText());
		}
	}

	public void finaliza() {
	}
}
