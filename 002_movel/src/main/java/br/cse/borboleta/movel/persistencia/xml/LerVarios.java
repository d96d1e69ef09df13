/*
 * Reads a list element by checking its start tag, then reading each child with the shared ReadXML
 * and item reader and collecting the results in a Vector.
 */
package br.cse.borboleta.movel.persistencia.xml;

import java.util.Vector;

import org.kxml2.io.KXmlParser;

/**
 * Le a lista nome, cada item com o leitor de itens, por meio de ReadXML.
 */
public class LerVarios implements ILeitorObjeto {

	protected ILeitorObjeto leitorObjeto;
	private String nome;
	private ReadXML read;
	private Vector itens = new Vector();

	public LerVarios(ILeitorObjeto leitor, String nome, ReadXML read) {
		this.leitorObjeto = leitor;
		this.nome = nome;
		this.read = read;
	}

	public void inicializa(KXmlParser parser) throws Exception {
		parser.require(KXmlParser.START_TAG, null, nome);
		// A new Vector for each read, so a Vector returned earlier is not changed.
		itens = new Vector();
	}

	public void parseTag(KXmlParser parser) throws Exception {
		// The same item reader serves every child, so it must reset its state in inicializa.
		itens.addElement(read.ler(leitorObjeto));
	}

	public Object getObjeto() {
		return itens;
	}

	public String[] getObrigatorios() {
		return null;
	}

	public void finaliza() {
	}
}
