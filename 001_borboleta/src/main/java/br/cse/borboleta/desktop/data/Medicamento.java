/*
 * JPA entity for a registered medication, keyed by its generic name, with a short code and text
 * fields for brand name, presentation, complement, group and usage indications. It can be filled
 * from a string Hashtable through setMedicamento, whose keys match the column names, and toXML
 * writes a copy of the map Util.getHash builds from this object as one child element.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;
import br.cse.borboleta.util.Util;

import java.util.Hashtable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.w3c.dom.Element;

/**
 * Objeto do medicamento<br>
 * Este objeto pode ser exportado para o formato XML<br>
 * Hashtable também.
 *
 */

@Entity
@Table(name = "registradosCSE")
public class Medicamento implements BorboletaObject{
	/**
	 * Elemento raiz para o XML export.
	 */
	public static final String rootElement = "MEDICAMENTOS";
	/**
	 * Stored as short, so codes outside -32768..32767 cannot be held.
	 */
	@Column(name = "CODIGO")
	private short codigo;
	/**
	 * The generic name, not codigo, is the primary key, so two medications sharing a code are
	 * distinct rows.
	 */
	@Id
	@Column(name = "NOMEGEN")
	private String nomeGenerico;
	@Column(name = "NOMECOM")
	private String nomeComercial;
	@Column(name = "APRES")
	private String apresentacao;
	@Column(name = "COMP")
	private String complemento;
	@Column(name = "GRUPO")
	private String grupo;
	@Column(name = "INDICACOES_DE_USO")
	private String indicacoesDeUso;
	
	public Medicamento(){
		
	}
	public Medicamento(Hashtable<String, String> hash, String name) {
		setMedicamento(hash);
	}

	/**
	 * Text keys that are missing leave their fields null.
	 */
	public void setMedicamento(Hashtable<String, String> hash) {
		// A missing CODIGO becomes "0" and so 0; "12" gives 12, while text such as "abc" or an
		// out-of-range value like "40000" throws NumberFormatException before any other field is
		// set.
		this.codigo = Short.parseShort(hash.get("CODIGO") == null ? "0" : hash.get("CODIGO"));
		this.nomeGenerico = hash.get("NOMEGEN");
		this.nomeComercial = hash.get("NOMECOM");
		this.apresentacao = hash.get("APRES");
		this.complemento = hash.get("COMP");
		this.grupo = hash.get("GRUPO");
		this.indicacoesDeUso = hash.get("INDICACOES_DE_USO");
	}

	
	public void toXML(Element parent) {
		this.toXML(parent, "medicamento");		
	}

	@SuppressWarnings("unchecked")
	public void toXML(Element parent, String nomeTag) {
		//apenas uma cópia
		Hashtable<String, String> medicamento = new Hashtable<String, String>(Util.getHash(this));
		// The map handed to XMLExport.add is a new Hashtable, separate from the one Util.getHash
		// returned.
		Element elm = XMLExport.createChild(parent, nomeTag, null);
		XMLExport.add(elm, medicamento);				
	}

	@Override
	public String toString() {
		// A default-constructed instance prints as "0, null".
		return getCodigo()+", "+getNomeGenerico();
	}
	
	public static String getRootElement() {
		return rootElement;
	}
	
	public String getApresentacao() {
		return apresentacao;
	}

	public void setApresentacao(String apresentacao) {
		this.apresentacao = apresentacao;
	}

	public  short getCodigo() {
		return codigo;
	}

	public void setCodigo(short codigo) {
		this.codigo = codigo;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getNomeComercial() {
		return nomeComercial;
	}

	public void setNomeComercial(String nomeComercial) {
		this.nomeComercial = nomeComercial;
	}

	public String getNomeGenerico() {
		return nomeGenerico;
	}

	public void setNomeGenerico(String nomeGenerico) {
		this.nomeGenerico = nomeGenerico;
	}
	public String getIndicacoesDeUso() {
		return indicacoesDeUso;
	}
	public void setIndicacoesDeUso(String indicacoesDeUso) {
		this.indicacoesDeUso = indicacoesDeUso;
	}
	
}
