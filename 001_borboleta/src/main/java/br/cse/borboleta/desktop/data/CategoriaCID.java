/*
 * JPA entity for a CID category row, identified by the short codcat and carrying a descriptive
 * text. toXML copies the two fields into a fresh Hashtable under CODCAT and DESCRICAO and writes
 * it as one child element; equals and hashCode use codcat only, and toString shows the
 * description.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.data.spec.Definicao;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.w3c.dom.Element;

/**
 * Objeto modelo mapeado para JPA. Esta classe sera persistida na tabela categcid<br>
 */
@Entity
@Table(name = "categcid")
public class CategoriaCID implements BorboletaObject{
	/**
	 * Codigo da categoria
	 */
	@Id
	@Column(name = "codcat")
	private short codcat;
	/**
	 * Nome informal da Categoria
	 */
	@Column(name = "descricao")
	private String descricao;
	
	/**
	 * No-argument constructor for JPA; codcat starts at 0 and descricao at null.
	 */
	public CategoriaCID() {
	}
	
	public CategoriaCID(short codcat,String descricao){
		this.codcat=codcat;
		this.descricao = descricao;
	}

	public void toXML(Element parent) throws Exception {
		this.toXML(parent, Definicao.CATCID.getRegistroXML());
	}
	public void toXML(Element parent,String nomeTag) throws Exception {
		Element categ = XMLExport.createChild(parent, nomeTag, null);
		Hashtable<String, String> hash = new Hashtable<String, String>();
		// codcat becomes text by string concatenation, e.g. 12 becomes "12"; a null descricao on
		// the next line makes Hashtable.put throw NullPointerException.
		hash.put("CODCAT", getCodcat() + "");
		hash.put("DESCRICAO", getDescricao());
		XMLExport.add(categ, hash);
	}
	

	public short getCodcat() {
		return codcat;
	}

	public void setCodcat(short codcat) {
		this.codcat = codcat;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CategoriaCID))
			return false;
		if (this.codcat == ((CategoriaCID) obj).codcat)
			return true;
		return false;
	}
	
	@Override
	public int hashCode() {
		// The short widens to int, so codcat 12 hashes to 12, matching equals.
		return this.codcat;
	}
	
	@Override
	public String toString() {
		return descricao;
	}
}
