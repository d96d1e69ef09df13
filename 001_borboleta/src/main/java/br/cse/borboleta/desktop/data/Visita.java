package br.cse.borboleta.desktop.data;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Visita a um paciente: os dados da visita (NUM_VISITA, DATA, OBSERVACAO) e os seus itens.
 */
public class Visita implements BorboletaObject {
	/**
	 * Tipos de item de uma visita: a tag de cada item no XML e o sufixo da sua tabela.
	 */
	public static final String[] ITENS = {"medida", "dificuldade", "participante", "procedimento"};

	private Hashtable<String, String> visita;
	private Hashtable<String, List<Prontuario>> itens = new Hashtable<String, List<Prontuario>>();
	private List<SubcategoriaCID> cids = new ArrayList<SubcategoriaCID>();

	public Visita(Hashtable<String, String> visita) {
		this.visita = visita;
		for (String tipo : ITENS) {
			itens.put(tipo, new ArrayList<Prontuario>());
		}
	}

	public Hashtable<String, String> getVisita() {
		return visita;
	}

	public List<Prontuario> getItens(String tipo) {
		return itens.get(tipo);
	}

	public List<Prontuario> getMedidas() {
		return getItens("medida");
	}

	public List<Prontuario> getDificuldades() {
		return getItens("dificuldade");
	}

	public List<Prontuario> getParticipantes() {
		return getItens("participante");
	}

	/**
	 * Prontuarios com PROC_NUM.
	 */
	public List<Prontuario> getProcedimentos() {
		return getItens("procedimento");
	}

	public List<SubcategoriaCID> getCIDs() {
		return cids;
	}

	/**
	 * Cria o item do tipo dado a partir dos seus campos e o junta a visita.
	 */
	public void addItem(String tipo, Hashtable<String, String> hash) {
		Prontuario item;
		if (tipo.equals("medida")) {
			Medida medida = new Medida();
			medida.setProntuario(hash);
			medida.setMedNum(hash.get("MED_NUM"));
			item = medida;
		} else if (tipo.equals("dificuldade")) {
			Dificuldade dificuldade = new Dificuldade();
			dificuldade.setProntuario(hash);
			dificuldade.setNumDif(hash.get("NUM_DIF"));
			item = dificuldade;
		} else if (tipo.equals("participante")) {
			item = new Participante(hash.get("PARTICIPANTE"));
		} else {
			item = new Prontuario(hash);
		}
		getItens(tipo).add(item);
	}

	public void toXML(Element parent) {
		this.toXML(parent, "visita");
	}

	/**
	 * Os dados da visita, depois uma lista por tipo de item (medidas/medida, ...) e cids/cid.
	 */
	public void toXML(Element parent, String nomeTag) {
		Element eVisita = XMLExport.createChild(parent, nomeTag, null);
		XMLExport.add(eVisita, visita);
		for (String tipo : ITENS) {
			Element lista = XMLExport.createChild(eVisita, tipo + "s", null);
			for (Prontuario item : getItens(tipo)) {
				item.toXML(lista, tipo);
			}
		}
		Element eCids = XMLExport.createChild(eVisita, "cids", null);
		for (SubcategoriaCID cid : cids) {
			cid.toXML(eCids);
		}
	}
}
