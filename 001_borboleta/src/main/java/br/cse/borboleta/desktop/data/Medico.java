/*
 * Holds a doctor's or researcher's data as a string Hashtable and writes it as one child element,
 * named medico by default.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * Dados do médico ou pesquisador relacionado a pesquisa
 */
public class Medico implements BorboletaObject{
	/**
	 * rootElement and xmlAttr carry a namespace-prefixed root name and, as raw attribute text with
	 * a leading space, the namespace and schema-location declarations for that prefix.
	 */
	public static final String rootElement = "tns:MEDICOS";
	public static final String xmlAttr = " xmlns:tns=\"http://www.example.org/medicos\" "+
			"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "+
			"xsi:schemaLocation=\"http://www.example.org/medicos medicos.xsd \"";
	private Hashtable<String,String> hash;

	public Medico() {
		hash = new Hashtable<String, String>();
	}
	
	/**
	 * Keeps the given table by reference.
	 */
	public Medico(Hashtable<String, String> hash) {
		this.hash = hash;
	}



	public Hashtable<String, String> getMedico() {
		return hash;
	}

	public void setMedico(Hashtable<String, String> hash) {
		this.hash=hash;		
	}

	public void toXML(Element parent) {
		this.toXML(parent, "medico");
	}

	public void toXML(Element parent, String nomeTag) {
		Element medico = XMLExport.createChild(parent, nomeTag, null);
		XMLExport.add(medico, getMedico());
	}

}
