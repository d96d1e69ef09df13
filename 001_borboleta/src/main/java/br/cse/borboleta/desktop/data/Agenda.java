package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * Objeto da agenda de visitas.<br>
 * Um agendamento deve conter um Q1 que deve ser usado para identificar o
 * paciente. Este objeto nao mantem nenhum "ponteiro" para Paciente, assim ele
 * pode facilmente ser salvo em um arquivo XML ou TXT. Mas pode resultar em
 * "ponteiros" para pacientes nao existentes.
 */
public class Agenda implements BorboletaObject {
	/**
	 * The hash is what toXML exports; the q1 field itself is never written, so Q1 reaches the XML
	 * only as the "Q1" key of the hash.
	 */
	private Hashtable<String, String> hashAgenda;
	private String q1;// agendamentos devem ser acessados pelo Q1

	public Agenda(Hashtable<String, String> hashAgenda, String q1) {
		this.hashAgenda = hashAgenda;
		this.q1 = q1;
	}

	public Hashtable<String, String> getHash() {
		return hashAgenda;
	}

	/**
	 * Replacing the hash drops any "Q1" key set earlier by setQ1, while the q1 field keeps its
	 * value.
	 */
	public void setHash(Hashtable<String, String> hashAgenda) {
		this.hashAgenda = hashAgenda;
	}

	public String getQ1() {
		return q1;
	}

	/**
	 * The hash is written first: a null q1 makes Hashtable.put throw before the field changes, so
	 * the field and the key stay in step.
	 */
	public void setQ1(String q1) {
		getHash().put("Q1", q1);
		this.q1 = q1;
	}

	@Override
	public void toXML(Element parent) throws Exception {
		this.toXML(parent, "agenda");
	}

	@Override
	public void toXML(Element parent, String nomeTag) throws Exception {
		Element agenda = XMLExport.createChild(parent, nomeTag, null);
		XMLExport.add(agenda, getHash());
	}



}
