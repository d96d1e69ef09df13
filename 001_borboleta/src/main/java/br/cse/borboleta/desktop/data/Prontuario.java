package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * O Prontuario é a "ficha"+"formulário" anexado a uma visita durante a pesquisa.<br>
 * Os dados da visita sao mantidos em uma Hashtable e podem ser exportados em XML.<br>
 * 
 */
public class Prontuario {
	/**
	 * Esta deve ser a lista de  tags de cada item especifico desta visita
	 */
	protected Hashtable<String, String> hash;

	/**
	 * Numero desta visita.
	 */
	private int numVisita;

	/**
	 * A null hash is rejected here, so later puts such as the one in setNumVisita find a table.
	 */
	public Prontuario(int numVisita, Hashtable<String, String> hash) {
		if(hash==null){
			System.out.println("nulo");
			throw new IllegalArgumentException("Hash de prontuario não pode ser nulo");
		}
		
		this.hash = hash;
		this.numVisita=numVisita;
	}
	public Prontuario(Hashtable<String, String> hash) {
		this(0,hash);
	}
	public Hashtable<String, String> getProntuario() {
		return hash;
	}
	/**
	 * Mirrors the number into the hash as text so that it is exported, for example 3 becomes "3"
	 * under num_visita. The constructor does not do this.
	 */
	public void setNumVisita(int num) {
		this.numVisita = num;
		hash.put("num_visita", Integer.toString(numVisita));
	}
	public int getNumVisita() {
		return this.numVisita;
	}
	public void toXML(Element parent, String nomeNode) {
		XMLExport.add(XMLExport.createChild(parent, nomeNode, null),getProntuario());		
	}
	public void setProntuario(Hashtable<String, String> hashPront) {
		this.hash = hashPront;
	}
	@Override
	public boolean equals(Object obj) {
		// The cast reaches the overload below. Equality uses only numVisita, so two records of the
		// same visit are equal whatever their hash holds.
		if (obj instanceof Prontuario)
			return this.equals((Prontuario) obj);
		return false;
	}

	public boolean equals(Prontuario p) {
		if (this.numVisita == p.getNumVisita())
			return true;
		return false;
	}
	@Override
	public int hashCode() {
		return numVisita;
	}
}
