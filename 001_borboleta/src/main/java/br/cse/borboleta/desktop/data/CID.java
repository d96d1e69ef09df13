/*
 * JPA entity for one row of the CID table, keyed by its code string, with a description, a
 * sex-restriction number and a required many-to-one link to its SubcategoriaCID. Equality and
 * hashing use only the code, so two instances loaded separately for the same row compare equal.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.w3c.dom.Element;

/**
 * Objeto modelo mapeado para JPA. Esta classe sera persistida na tabela CID<br><br>
 * A FK codsubcat e mapeada como SubcategoriaCID.
 */
@Entity
@Table(name = "CID")
public class CID implements BorboletaObject{
	@Id
	@Column(name = "CODCID")
	private String codCID;
	@Column(name = "DESCRICAO")
	private String descricao;
	@Column(name = "restrsexo")
	private short restrSexo;
	
	/**
	 * optional = false and nullable = false require every CID to carry a subcategory; updatable =
	 * false means JPA does not write later changes to this link back in updates.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "codsubcat", nullable = false, updatable = false)
	private SubcategoriaCID subcategoriaCID;

	public String getCodCID() {
		return codCID;
	}

	public void setCodCID(String codCID) {
		this.codCID = codCID;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

//nestas tabelas, o cod serve como PK.
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CID)) return false;
		// An argument whose codCID is null throws NullPointerException here.
		return ((CID) obj).codCID.equals(this.codCID);
	}
	@Override
	public int hashCode() {
		// Equal codes give equal hashes, which keeps hashing consistent with equals; a null codCID
		// throws.
		return 7 * codCID.hashCode();
	}
	public short getRestrSexo() {
		return restrSexo;
	}

	public void setRestrSexo(short restrSexo) {
		this.restrSexo = restrSexo;
	}

	public SubcategoriaCID getSubcategoriaCID() {
		return subcategoriaCID;
	}

	public void setSubcategoriaCID(SubcategoriaCID subcategoriaCID) {
		this.subcategoriaCID = subcategoriaCID;
	}
	@Override
	public void toXML(Element parent) throws Exception {
		
	}
	@Override
	public void toXML(Element parent, String nomeTag) throws Exception {
		
	}
}
