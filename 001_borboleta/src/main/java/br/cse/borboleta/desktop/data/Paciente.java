/*
 * Groups everything held for one patient under its Q1: personal info, registration, caregiver
 * registration, a list of visits and a list of appointments. The shorter constructors chain down
 * to the six-argument one, filling any part not given with a new empty object or an empty
 * ArrayList. toXML nests the parts under one patient element in a fixed order and skips any single
 * part that is null.
 */
package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.w3c.dom.Element;

/**
 * O objeto paciente tem o Q1 relativo aos seus dados pessoais, cadastro,
 * cadastro do cuidador, visitas e agendamentos.<br>
 * Manter estes dados protegidos em XML ou sob senha para nao serem expostos a
 * curiosos.
 * 
 */
@Table(name = "IDENT")
public class Paciente implements BorboletaObject {
	public static final String rootElement = "Pacientes";
	
	/**
	 * This field is separate from any Q1 held inside the part objects or their tables; setQ1
	 * changes only this field.
	 */
	@Id
	@Column(name = "Q1")
	private String q1;
	@OneToOne
	private InfoPessoal infoPessoal;
	@OneToOne
	private Cadastro cadastro;
	@OneToOne
	private CadastroCuidador cadastroCuidador;
	@OneToMany
	private List<Visita> visitas;
	@OneToMany
	private List<Agenda> agendamentos;
	
	/**
	 * Paciente("123") yields empty InfoPessoal, Cadastro and CadastroCuidador objects whose own q1
	 * is still null, plus empty visit and appointment lists.
	 */
	public Paciente(String Q1){
		this(new InfoPessoal(), new Cadastro(), new CadastroCuidador(),Q1);
	}
	public Paciente(InfoPessoal infoPessoal, Cadastro cadastro,	CadastroCuidador cadastroCuidador ,String Q1) {
		this(infoPessoal, cadastro,cadastroCuidador, Q1, new ArrayList<Visita>());			
	}	
	public Paciente(InfoPessoal infoPessoal, Cadastro cadastro,	CadastroCuidador cadastroCuidador, String Q1, List<Visita> visitaList) {
		this(infoPessoal,cadastro, cadastroCuidador, Q1, visitaList, new ArrayList<Agenda>());
	}	
	public Paciente(InfoPessoal infoPessoal,Cadastro cadastro, CadastroCuidador cadastroCuidador, String Q1, List<Visita> visitaList, List<Agenda> agenda) {
		this.q1 = Q1;
		this.infoPessoal = infoPessoal;
		this.cadastro = cadastro;
		this.cadastroCuidador=cadastroCuidador;
		this.visitas = visitaList;
		this.agendamentos = agenda;
	}
	public Cadastro getCadastro() {
		return cadastro;
	}
	public InfoPessoal getInfoPessoal() {
		return infoPessoal;
	}
	public  String getQ1() {
		return q1;
	}
	public List<Visita> getVisitas() {
		return visitas;
	}
	public void setCadastro(Cadastro cadastro) {
		this.cadastro = cadastro;
	}
	public void setInfoPessoal(InfoPessoal infoPessoal) {
		this.infoPessoal = infoPessoal;
	}
	public void setQ1(String q1) {
		this.q1 = q1;
	}
	public void toXML(Element parent) throws Exception {
		this.toXML(parent, "paciente");
	}

	public void toXML(Element parent, String nomeTag) throws Exception {
		Element paciente = XMLExport.createChild(parent, nomeTag, null);
		if (infoPessoal != null)
			infoPessoal.toXML(paciente);
		if (cadastro != null)
			cadastro.toXML(paciente);
		if(cadastroCuidador!=null)
			cadastroCuidador.toXML(paciente);
		// The wrapper elements are created even for empty lists, so the output always has visitas
		// and agendamentos children; a null list throws NullPointerException in the loop.
		Element eVisitas = XMLExport.createChild(paciente, "visitas",
				null);
		for (Visita visita : visitas) {
			visita.toXML(eVisitas);
		}
		Element eAgenda = XMLExport.createChild(paciente, "agendamentos",
				null);
		for (Agenda agenda : agendamentos) {
			agenda.toXML(eAgenda);
		}
	}
	@Override
	public String toString() {
		// Reads Q1 and NOME from infoPessoal's table, not from the q1 field, and needs infoPessoal
		// to be non-null; with Q1 "123" and no NOME it returns "123, null".
		Hashtable<String, String> info= infoPessoal.getInfoPessoal();
		String matricula = info.get("Q1");
		String nome = info.get("NOME");
		return matricula+", "+nome;
	}
	public List<Agenda> getAgendamentos() {
		return agendamentos;
	}
	public void setAgendamentos(List<Agenda> agendamentos) {
		this.agendamentos = agendamentos;
	}
	public CadastroCuidador getCadastroCuidador() {
		return cadastroCuidador;
	}
	public void setCadastroCuidador(CadastroCuidador cadastroCuidador) {
		this.cadastroCuidador = cadastroCuidador;
	}
}
