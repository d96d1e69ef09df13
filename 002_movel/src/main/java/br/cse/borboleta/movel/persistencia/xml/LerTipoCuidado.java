package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.TipoCuidado;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerTipoCuidado implements ILeitorObjeto {

	TipoCuidado tipoCuidado;

	public void inicializa(KXmlParser parser) {
		tipoCuidado = new TipoCuidado();
	}

	public Object getObjeto() {
		return tipoCuidado;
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
			tipoCuidado.setId(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("descricao")) {
			tipoCuidado.setDescricao(parser.nextText());
		}
	}

	public void finaliza() {
	}
}
