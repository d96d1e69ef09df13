package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * Objeto da ficha de visita deve conter um Q1 funcionando como chave Primária<br>
 * É considerado um objeto de dados de Paciente Podendo ser representado em XML e como ficha representativa visual<br>
 * Os valores não preenchidos devem ser mantidos como branco <b>""</b><br>
 */
public class InfoPessoal implements BorboletaObject{
	private Hashtable<String, String> hash;
	private String q1;
	
	@Override
	public String toString() {
		// A fixed label, not patient data. Paciente.toString reads the hash instead.
		return "infoPessoal";
	}
	public InfoPessoal(){
		hash = new Hashtable<String, String>();
	}
	/**
	 * The hash is kept as given, not copied. Unfilled values should be "" rather than absent, as
	 * the class note requires.
	 */
	public InfoPessoal(Hashtable<String, String> hash, String q1) {
		this.hash = hash;
		this.q1 = q1;
	}

	public Hashtable<String, String> getInfoPessoal() {
		return hash;
	}

	public void setInfoPessoal(Hashtable<String, String> hash) {
		this.hash = hash;
	}

	public String getQ1() {
		return q1;
	}

	public void setQ1(String q1) {
		this.q1 = q1;
	}

	public void toXML(Element parent) {
		// Default tag is "ident".
		this.toXML(parent, "ident");
	}

	public void toXML(Element parent, String nomeNode) {
		Element identEl = XMLExport.createChild(parent, nomeNode, null);
		XMLExport.add(identEl, this.getInfoPessoal());
	}

}
