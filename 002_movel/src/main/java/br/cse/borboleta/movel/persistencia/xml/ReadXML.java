package br.cse.borboleta.movel.persistencia.xml;

import java.io.InputStream;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReadXML {

	private KXmlParser parser;

	public ReadXML(InputStream entrada) throws XmlPullParserException {
		parser = new KXmlParser();
		parser.setInput(entrada, null);
	}

	/**
	 * Le o objeto que comeca na tag atual (no inicio do documento, na primeira tag) ate a sua tag
	 * de fim e devolve leitor.getObjeto().
	 */
	public Object ler(ILeitorObjeto leitor) throws Exception {
		if (parser.getEventType() != KXmlParser.START_TAG) {
			parser.nextTag();
		}
		leitor.inicializa(parser);
		int profundidade = parser.getDepth();
		Vector lidas = new Vector();
		while (!(parser.nextTag() == KXmlParser.END_TAG && parser.getDepth() == profundidade)) {
			lidas.addElement(parser.getName());
			leitor.parseTag(parser);
			if (parser.getEventType() == KXmlParser.START_TAG && parser.getDepth() == profundidade + 1) {
				parser.skipSubTree(); // tag que o leitor nao leu
			}
		}
		String[] obrigatorios = leitor.getObrigatorios();
		for (int i = 0; obrigatorios != null && i < obrigatorios.length; i++) {
			if (!lidas.contains(obrigatorios[i])) {
				throw new Exception("Tag obrigatoria ausente: " + obrigatorios[i]);
			}
		}
		leitor.finaliza();
		return leitor.getObjeto();
	}
}
