package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * Estrutura de dados Objeto do cadastro do paciente no sistema<br>
 * Este objeto eh detentor de um Q1, mas ainda nao tem esse Q1 definido.
 */
public class Cadastro implements BorboletaObject{
	private Hashtable<String, String> hashCadastro;
	private String q1;
	
	/**
	 * q1 stays null until setQ1 is called.
	 */
	public Cadastro(){
		hashCadastro = new Hashtable<String, String>();
	}
	public Cadastro(Hashtable<String, String> hashCadastro, String q1) {
		this.hashCadastro = hashCadastro;
		this.q1 = q1;
	}

	public Hashtable<String, String> getCadastro() {
		return hashCadastro;
	}

	public void setCadastro(Hashtable<String, String> hashCadastro) {
		this.hashCadastro = hashCadastro;
	}

	/**
	 * Only the field changes. Unlike Agenda.setQ1, no "Q1" key is written to the hash, so the XML
	 * output is unaffected.
	 */
	public void setQ1(String q1) {
		this.q1 = q1;
	}

	public String getQ1() {
		return q1;
	}

	@Override
	public void toXML(Element parent) {
		this.toXML(parent, "cadastro");		
	}

	@Override
	public void toXML(Element parent, String nomeTag) {
		// Exports only the hash; the q1 field is not written.
		Element cadastro = XMLExport.createChild(parent, nomeTag, null);
		XMLExport.add(cadastro, this.getCadastro());
	}

}
