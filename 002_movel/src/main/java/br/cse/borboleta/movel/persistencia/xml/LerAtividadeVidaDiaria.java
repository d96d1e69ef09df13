package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.AtividadeVidaDiaria;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerAtividadeVidaDiaria implements ILeitorObjeto {

	AtividadeVidaDiaria atividadeVidaDiaria;

	public void inicializa(KXmlParser parser) {
		atividadeVidaDiaria = new AtividadeVidaDiaria();
	}

	public Object getObjeto() {
		return atividadeVidaDiaria;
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
			atividadeVidaDiaria.setId(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("descricao")) {
			atividadeVidaDiaria.setDescricao(parser.nextText());
		}
	}

	public void finaliza() {
	}
}
