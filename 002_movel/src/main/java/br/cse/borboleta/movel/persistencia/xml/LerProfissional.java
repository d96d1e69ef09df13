package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Profissional;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerProfissional implements ILeitorObjeto {

	Profissional profissional;

	public void inicializa(KXmlParser parser) {
		profissional = new Profissional();
	}

	public Object getObjeto() {
		return profissional;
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
			profissional.setId(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("descricao")) {
			profissional.setDescricao(parser.nextText());
		}
	}

	public void finaliza() {
	}
}
