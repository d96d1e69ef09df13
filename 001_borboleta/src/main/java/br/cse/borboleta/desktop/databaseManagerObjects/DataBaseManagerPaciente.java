/*
 * Builds a complete Paciente from the per-part managers, keyed by the matricula Q1, and writes one
 * back. A read starts with InfoPessoal: an empty one means the patient does not exist, and no
 * other part is queried. The list methods run a full getPaciente for each identification. A write
 * stores only the parts that have fields, with Q1 stamped into each. Visits replace earlier rows
 * with the same visit number, and appointments are inserted.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.Agenda;
import br.cse.borboleta.desktop.data.Cadastro;
import br.cse.borboleta.desktop.data.InfoPessoal;
import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.desktop.gui.listeners.BorboletaProgressListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Paciente completo: ident, cadastro, cadastroCuidador, visitas e agendamentos.
 */
public class DataBaseManagerPaciente {

	/**
	 * @return o paciente completo, ou null quando a matricula nao existe
	 */
	public Paciente getPaciente(String q1) throws BorboletaDataBaseException {
		InfoPessoal infoPessoal = new DataBaseManagerInfoPessoal().getInfoPessoal(q1);
		// An empty identification map is how a missing matricula shows. Returning before the other
		// reads means no cadastro, visit or agenda query runs for it.
		if (infoPessoal.getInfoPessoal().isEmpty()) {
			return null;
		}
		try {
			return new Paciente(infoPessoal, new DataBaseManagerCadastro().getCadastro(q1),
					DataBaseManagerCadastroCuidador.getCadastroCuidador(q1), q1,
					DataBaseManagerVisita.getVisitas(q1), DataBaseManagerAgenda.getAllAgenda(q1));
		} catch (BorboletaFileException bfe) {
			// A file error from any part is rewrapped as a database error with a connection
			// message, so callers catch one type.
			throw new BorboletaDataBaseException("Não foi possível conectar-se ao banco de dados.\n" + bfe.toString());
		}
	}

	public List<Paciente> getAllPacientes(BorboletaProgressListener bpl) throws BorboletaDataBaseException {
		return getPacientes(new DataBaseManagerInfoPessoal().getAllInfoPessoal(), bpl);
	}

	/**
	 * Os pacientes registrados em cadastroEscolhido.
	 */
	public List<Paciente> getPacientesEscolhidos() throws BorboletaDataBaseException {
		return getPacientes(new DataBaseManagerInfoPessoal().getAllInfoPessoalEscolhidos(), null);
	}

	/**
	 * Each identification costs one full getPaciente, with its cadastro, visit and agenda queries.
	 * Progress is reported after each one: with 3 idents the listener gets 1/3, 2/3, then 3/3.
	 */
	private List<Paciente> getPacientes(List<InfoPessoal> idents, BorboletaProgressListener bpl)
			throws BorboletaDataBaseException {
		List<Paciente> pacientes = new ArrayList<Paciente>();
		for (InfoPessoal ident : idents) {
			pacientes.add(getPaciente(ident.getQ1()));
			if (bpl != null) {
				bpl.progresso(pacientes.size(), idents.size());
			}
		}
		return pacientes;
	}

	/**
	 * Grava cada parte que o paciente tem; partes vazias ficam de fora.
	 */
	public void insertUpdate(Paciente paciente) throws BorboletaDataBaseException, BorboletaFileException {
		String q1 = paciente.getQ1();
		InfoPessoal infoPessoal = paciente.getInfoPessoal();
		// The && check skips null parts before comQ1 is called. comQ1 both tests for emptiness and
		// puts Q1 into the field map, and setQ1 also sets it on the object.
		if (infoPessoal != null && comQ1(infoPessoal.getInfoPessoal(), q1)) {
			infoPessoal.setQ1(q1);
			new DataBaseManagerInfoPessoal().insertUpdate(infoPessoal);
		}
		Cadastro cadastro = paciente.getCadastro();
		if (cadastro != null && comQ1(cadastro.getCadastro(), q1)) {
			cadastro.setQ1(q1);
			new DataBaseManagerCadastro().insertUpdate(cadastro);
		}
		if (paciente.getCadastroCuidador() != null && comQ1(paciente.getCadastroCuidador().getCadastroCuidador(), q1)) {
			paciente.getCadastroCuidador().setQ1(q1);
			new DataBaseManagerCadastroCuidador().insertUpdate(paciente.getCadastroCuidador());
		}
		DataBaseManagerVisita.insertUpdate(q1, paciente.getVisitas());
		// Unlike visits, appointments go through insert with no prior delete, so saving the same
		// patient twice calls insert again for each agenda.
		for (Agenda agenda : paciente.getAgendamentos()) {
			agenda.setQ1(q1);
			DataBaseManagerAgenda.insert(agenda);
		}
	}

	/**
	 * Poe o Q1 nos campos de uma parte que tem dados.
	 * 
	 * @return false quando a parte esta vazia
	 */
	private static boolean comQ1(Hashtable<String, String> campos, String q1) {
		// An empty map means the part had no data. Q1 is not added, so the part stays empty and is
		// not written.
		if (campos.isEmpty()) {
			return false;
		}
		campos.put("Q1", q1);
		return true;
	}

	public void insertUpdateEscolhidos(Paciente paciente) throws BorboletaDataBaseException, BorboletaFileException {
		// Marks the patient as chosen by passing a Cadastro with an empty field map that carries
		// only the matricula.
		new DataBaseManagerCadastro().insertUpdateEscolhidos(new Cadastro(new Hashtable<String, String>(), paciente.getQ1()));
	}
}
