/*
 * Rebuilds patients from an XML file by reading each "paciente" child of the root. For each one it
 * reads the ident, cadastro and cadastroCuidador blocks as field tables, then the visitas with
 * their items and CID codes, then the agendamentos. The Q1 value from the ident block is passed as
 * the key to every part built for that patient. Each visit is first built from its element's own
 * fields. The entries for its nested lists are then removed from that field table and replaced by
 * real items and SubcategoriaCID objects.
 */
package br.cse.borboleta.desktop.xml.readers;

import br.cse.borboleta.desktop.data.Agenda;
import br.cse.borboleta.desktop.data.Cadastro;
import br.cse.borboleta.desktop.data.CadastroCuidador;
import br.cse.borboleta.desktop.data.InfoPessoal;
import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.SubcategoriaCID;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.util.Util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Le o XML que Paciente.toXML escreve sob Paciente.rootElement.
 */
public class XMLReaderPaciente {

	public List<Paciente> readXml(String path) throws Exception {
		List<Paciente> pacientes = new ArrayList<Paciente>();
		for (Element ePaciente : LeitorXML.filhos(LeitorXML.raiz(path), "paciente")) {
			Hashtable<String, String> ident = LeitorXML.campos(LeitorXML.filho(ePaciente, "ident"));
			// Q1 keys every part of this patient: it goes to InfoPessoal, Cadastro,
			// CadastroCuidador, each Agenda and the Paciente itself.
			String q1 = ident.get("Q1");

			List<Visita> visitas = new ArrayList<Visita>();
			for (Element eVisita : LeitorXML.filhos(LeitorXML.filho(ePaciente, "visitas"), "visita")) {
				Visita visita = new Visita(LeitorXML.campos(eVisita));
				visita.getVisita().remove("cids"); // uma lista vazia nao e campo da visita
				for (String tipo : Visita.ITENS) {
					// The list element named after the item type plus "s" is dropped from the
					// visit's fields, and its children become items of that type. For example,
					// type "medida" means a "medidas" list of "medida" elements.
					visita.getVisita().remove(tipo + "s");
					for (Element item : LeitorXML.filhos(LeitorXML.filho(eVisita, tipo + "s"), tipo)) {
						visita.addItem(tipo, LeitorXML.campos(item));
					}
				}
				// Each cid element's fields are copied onto a new SubcategoriaCID through
				// Util.setMap before it is added to the visit.
				for (Element eCid : LeitorXML.filhos(LeitorXML.filho(eVisita, "cids"), "cid")) {
					SubcategoriaCID cid = new SubcategoriaCID();
					Util.setMap(cid, LeitorXML.campos(eCid));
					visita.getCIDs().add(cid);
				}
				visitas.add(visita);
			}

			List<Agenda> agendas = new ArrayList<Agenda>();
			for (Element eAgenda : LeitorXML.filhos(LeitorXML.filho(ePaciente, "agendamentos"), "agenda")) {
				agendas.add(new Agenda(LeitorXML.campos(eAgenda), q1));
			}

			// The patient is assembled only after all its visits and agendas are read, so the
			// lists it receives are complete.
			pacientes.add(new Paciente(new InfoPessoal(ident, q1),
					new Cadastro(LeitorXML.campos(LeitorXML.filho(ePaciente, "cadastro")), q1),
					new CadastroCuidador(LeitorXML.campos(LeitorXML.filho(ePaciente, "cadastroCuidador")), q1),
					q1, visitas, agendas));
		}
		return pacientes;
	}
}
