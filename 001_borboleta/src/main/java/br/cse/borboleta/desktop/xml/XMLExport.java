package br.cse.borboleta.desktop.xml;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Documento XML em construcao, com a raiz dada.
 */
public class XMLExport {
	private Document documento;
	private Element raiz;

	public XMLExport(String raiz) throws ParserConfigurationException {
		documento = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		this.raiz = documento.createElement(raiz);
		documento.appendChild(this.raiz);
	}

	public Element getRaiz() {
		return raiz;
	}

	/**
	 * Cria o elemento nome sob parent; texto null deixa o elemento vazio.
	 */
	public static Element createChild(Element parent, String nome, String texto) {
		Element filho = parent.getOwnerDocument().createElement(nome);
		if (texto != null) {
			filho.setTextContent(texto);
		}
		parent.appendChild(filho);
		return filho;
	}

	/**
	 * Um elemento filho por chave, com o valor como texto.
	 */
	public static void add(Element parent, Hashtable<String, String> hash) {
		for (Map.Entry<String, String> campo : hash.entrySet()) {
			createChild(parent, campo.getKey(), campo.getValue());
		}
	}

	/**
	 * Escreve cada objeto sob a raiz, com a sua tag padrao quando nomeTag e null.
	 */
	public void add(List<? extends BorboletaObject> objetos, String nomeTag) throws Exception {
		for (BorboletaObject objeto : objetos) {
			if (nomeTag == null) {
				objeto.toXML(raiz);
			} else {
				objeto.toXML(raiz, nomeTag);
			}
		}
	}

	public void saveXML(File arquivo) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(documento), new StreamResult(arquivo));
	}
}
