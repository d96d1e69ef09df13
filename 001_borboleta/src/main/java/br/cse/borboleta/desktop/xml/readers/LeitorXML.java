package br.cse.borboleta.desktop.xml.readers;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Leitura dos XML que os objetos escrevem: elementos cujos filhos sem filhos sao os campos.
 */
class LeitorXML {

	static Element raiz(String path) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// não resolve entidades externas do arquivo lido
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return factory.newDocumentBuilder().parse(new File(path)).getDocumentElement();
	}

	/**
	 * Os elementos filhos de pai com a tag dada (todos quando tag e null); nenhum quando pai e null.
	 */
	static List<Element> filhos(Element pai, String tag) {
		List<Element> filhos = new ArrayList<Element>();
		for (Node no = pai == null ? null : pai.getFirstChild(); no != null; no = no.getNextSibling()) {
			if (no instanceof Element && (tag == null || tag.equals(no.getNodeName()))) {
				filhos.add((Element) no);
			}
		}
		return filhos;
	}

	static Element filho(Element pai, String tag) {
		List<Element> filhos = filhos(pai, tag);
		return filhos.isEmpty() ? null : filhos.get(0);
	}

	/**
	 * Os campos de um elemento: cada filho sem elementos filhos, com o seu texto.
	 */
	static Hashtable<String, String> campos(Element elemento) {
		Hashtable<String, String> campos = new Hashtable<String, String>();
		for (Element filho : filhos(elemento, null)) {
			if (filhos(filho, null).isEmpty()) {
				campos.put(filho.getNodeName(), filho.getTextContent());
			}
		}
		return campos;
	}
}
