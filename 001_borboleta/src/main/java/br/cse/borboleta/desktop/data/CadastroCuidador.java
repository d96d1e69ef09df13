/*
 * Holds a patient's caregiver record in two forms that are not linked: a string Hashtable, which
 * is what toXML exports, and typed fields with column mappings plus a one-to-one Paciente link.
 * Setting a typed field such as nome does not change the Hashtable, and filling the Hashtable does
 * not set the fields, so the XML output reflects only the Hashtable. q1 is the key; the
 * no-argument constructor leaves it null until setQ1 is called.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.Hashtable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.w3c.dom.Element;

/**
 * Estrutura de dados do Cuidador do paciente.<br>
 * Objeto do cadastro do cuidador do paciente no sistema<br>
 * Este objeto eh detentor de um Q1, mas ainda nao tem esse Q1 definido.
 */

@Table(name = "CadastroCuidador")
public class CadastroCuidador implements BorboletaObject{
	/**
	 * Key-value data written out by toXML; getCadastroCuidador returns this same table, so
	 * callers' edits to it appear in the next export.
	 */
	private Hashtable<String, String> hash;
	@Id
	private String q1;
	@Column(name = "NOME")
	private String nome;
	@Column(name = "ESCOLARIDADE")
	private String escolaridade;
	@Column(name = "VINCULO")
	private String vinculo;
	@Column(name = "OCUPACAO")
	private String ocupacao;
	@Column(name = "PERIDODESPENDIDO")
	private String periodoDespendido;
	@Column(name = "DIFICULDADES")
	private String dificuldades;
	public String getApoio() {
		return apoio;
	}
	public void setApoio(String apoio) {
		this.apoio = apoio;
	}
	@Column(name ="APOIO")
	private String apoio;
	@Column(name = "RENDA")
	private String renda;
	
	@OneToOne
	@PrimaryKeyJoinColumn
	private Paciente paciente;
	
	public String getDificuldades() {
		return dificuldades;
	}
	public void setDificuldades(String dificuldades) {
		this.dificuldades = dificuldades;
	}
	public String getEscolaridade() {
		return escolaridade;
	}
	public void setEscolaridade(String escolaridade) {
		this.escolaridade = escolaridade;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getOcupacao() {
		return ocupacao;
	}
	public void setOcupacao(String ocupacao) {
		this.ocupacao = ocupacao;
	}
	public Paciente getPaciente() {
		return paciente;
	}
	public void setPaciente(Paciente paciente) {
		this.paciente = paciente;
	}
	public String getPeriodoDespendido() {
		return periodoDespendido;
	}
	public void setPeriodoDespendido(String periodoDespendido) {
		this.periodoDespendido = periodoDespendido;
	}
	public String getRenda() {
		return renda;
	}
	public void setRenda(String renda) {
		this.renda = renda;
	}
	public String getVinculo() {
		return vinculo;
	}
	public void setVinculo(String vinculo) {
		this.vinculo = vinculo;
	}
	public CadastroCuidador(){
		hash = new Hashtable<String, String>();
	}
	/**
	 * Keeps the given table by reference; the q1 argument is not put into it.
	 */
	public CadastroCuidador(Hashtable<String, String> hash, String q1) {
		this.hash = hash;
		this.q1 = q1;
	}

	public Hashtable<String, String> getCadastroCuidador() {
		return hash;
	}

	public void setCadastroCuidador(Hashtable<String, String> hash) {
		this.hash = hash;
	}

	public String getQ1() {
		return q1;
	}

	@Override
	public void toXML(Element parent) {
		this.toXML(parent, "cadastroCuidador");		
	}

	@Override
	public void toXML(Element parent, String nomeTag) {
		// The element's contents come from XMLExport.add over the Hashtable alone.
		Element cadastroCuidador = XMLExport.createChild(parent, nomeTag, null);
		XMLExport.add(cadastroCuidador, this.getCadastroCuidador());
	}
	public void setQ1(String q1) {
		this.q1 = q1;
	}

}
