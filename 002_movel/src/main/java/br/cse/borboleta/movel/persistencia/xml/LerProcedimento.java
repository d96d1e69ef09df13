package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Procedimento;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerProcedimento implements ILeitorObjeto {

	Procedimento procedimento;

	public void inicializa(KXmlParser parser) {
		procedimento = new Procedimento();
	}

	public Object getObjeto() {
		return procedimento;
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
			procedimento.setId(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("descricao")) {
			procedimento.setDescricao(parser.nextText());
		}
	}

	public void finaliza() {
	}
}
