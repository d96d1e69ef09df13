/*
 * A JPA entity for the subcatcid table, keyed by the subcategory code and holding its description.
 * It is written to XML as a single element, by default named cid, whose children come from
 * Util.getHash applied to this object.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;
import br.cse.borboleta.util.Util;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.w3c.dom.Element;

/**
 * Objeto modelo mapeado para JPA. Esta classe sera persistida na tabela subcatcid<br>
 */
@Entity
@Table(name = "subcatcid")
public class SubcategoriaCID implements BorboletaObject {
	/**
	 * Rows of visita_cid keep only this code, so CIDs loaded with a visit have a null description.
	 * recuperaInfoCID builds new objects that carry both columns.
	 */
	@Id
	@Column(name = "codsubcat")
	private String codsubcat;
	@Column(name = "descricao")
	private String descricao;

	public SubcategoriaCID() {
	}

	public String getCodsubcat() {
		return codsubcat;
	}

	public void setCodsubcat(String codsubcat) {
		this.codsubcat = codsubcat;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Uses the default tag cid. Visita.toXML calls this form for each CID under its cids element.
	 */
	public void toXML(Element parent) {
		this.toXML(parent, "cid");
	}

	public void toXML(Element parent, String nomeTag) {
		XMLExport.add(XMLExport.createChild(parent, nomeTag, null), Util.getHash(this));
	}
}
