/*
 * Tests DataBaseManager against the test database. They cover a patient saved and read back with
 * every part, a registration number containing a quote, loading all patients with progress
 * reports, a day's schedule, the names looked up for visit items and CIDs, and the export of
 * definitions. Each test starts from empty tables through BancoTeste.limpa, so it inserts every
 * row it needs.
 */
package br.cse.borboleta.desktop.databaseManager;

import static br.cse.borboleta.desktop.BancoTeste.executa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.cse.borboleta.desktop.BancoTeste;
import br.cse.borboleta.desktop.data.Agenda;
import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.Prontuario;
import br.cse.borboleta.desktop.data.SubcategoriaCID;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.data.spec.Definicao;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerAgenda;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerVisita;
import br.cse.borboleta.desktop.gui.listeners.BorboletaProgressListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

public class DataBaseManagerTest {
	private DataBaseManager db = new DataBaseManager();

	@Before
	public void limpa() throws Exception {
		BancoTeste.limpa();
	}

	@Test
	public void pacienteGravadoELidoCompleto() throws Exception {
		db.insertUpdate(BancoTeste.paciente("100", "Maria"));
		// gravar de novo substitui a visita em vez de duplicar os itens
		db.insertUpdate(BancoTeste.paciente("100", "Maria Silva"));
		BancoTeste.confereCompleto(db.getPaciente("100"), "Maria Silva");
		assertEquals(1, db.getPaciente("100").getVisitas().get(0).getMedidas().size());
		// A Q1 with no stored patient yields null rather than an exception.
		assertNull(db.getPaciente("999"));
	}

	@Test
	public void matriculaComAspas() throws Exception {
		// The single quote in the Q1 must reach SQL as data; saving twice also covers storing a
		// patient that already exists.
		Paciente paciente = BancoTeste.paciente("10'0", "Maria");
		db.insertUpdate(paciente);
		db.insertUpdate(paciente);
		db.insertUpdateEscolhidos(paciente);
		BancoTeste.confereCompleto(db.getPaciente("10'0"), "Maria");
		// The quoted patient is the only entry in the chosen list.
		assertEquals(1, db.getPacientesEscolhidos().size());
	}

	@Test
	public void todosOsPacientesComProgresso() throws Exception {
		db.insertUpdate(BancoTeste.paciente("100", "Maria"));
		db.insertUpdate(BancoTeste.paciente("101", "Jose"));
		final List<String> progresso = new ArrayList<String>();
		// The listener records each call as atual/total, so two patients must produce exactly
		// "1/2" then "2/2".
		assertEquals(2, db.getAllPacientes(new BorboletaProgressListener() {
			public void progresso(int atual, int total) {
				progresso.add(atual + "/" + total);
			}
		}).size());
		assertEquals(Arrays.asList("1/2", "2/2"), progresso);
	}

	@Test
	public void agendaDoDiaComNomesEDuplicadaIgnorada() throws Exception {
		executa("INSERT INTO ident (Q1, NOME) VALUES (?, ?)", "100", "Maria");
		Date dia = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-20");
		// The same day and patient are inserted twice, and only one appointment may result.
		db.insereAgenda(dia, "100");
		db.insereAgenda(dia, "100");
		// recuperaInfoAgenda fills NOME from the ident row inserted at the start of this test.
		List<Agenda> agendas = DataBaseManagerAgenda.recuperaInfoAgenda(db.getAgendaByData(dia));
		assertEquals(1, agendas.size());
		assertEquals("Maria", agendas.get(0).getHash().get("NOME"));
	}

	@Test
	public void itensDaVisitaComNomes() throws Exception {
		// One name row is inserted for each code used by BancoTeste.paciente: M1, D1, P1 and C10.
		executa("INSERT INTO MEDIDAS VALUES (?, ?)", "M1", "Pressao");
		executa("INSERT INTO DIFICULDADES VALUES (?, ?)", "D1", "Locomocao");
		executa("INSERT INTO PROCEDIMENTOS VALUES (?, ?)", "P1", "Curativo");
		executa("INSERT INTO subcatcid VALUES (?, ?)", "C10", "Cancer");
		Visita visita = BancoTeste.paciente("100", "Maria").getVisitas().get(0);
		List<Prontuario> medidas = DataBaseManagerVisita.recuperaInfoMedidas(visita.getMedidas());
		assertEquals("Pressao", medidas.get(0).getProntuario().get("MED_NOME"));
		assertEquals("Locomocao", DataBaseManagerVisita.recuperaInfoDificuldades(visita.getDificuldades()).get(0)
				.getProntuario().get("DIF_NOME"));
		assertEquals("Curativo", DataBaseManagerVisita.recuperaInfoProcedimentos(visita.getProcedimentos()).get(0)
				.getProntuario().get("PROC_NOME"));
		// X99 has no subcatcid row, so only C10 comes back.
		List<SubcategoriaCID> cids = DataBaseManagerVisita.recuperaInfoCID(Arrays.asList("C10", "X99"));
		assertEquals(1, cids.size());
		assertEquals("Cancer", cids.get(0).getDescricao());
	}

	@Test
	public void exportaDefinicoes() throws Exception {
		// Two category rows are inserted in one statement, and the export must produce one CATCID
		// record element for each.
		executa("INSERT INTO categcid VALUES (?, ?), (?, ?)", "1", "Neoplasias", "2", "Circulatorio");
		Element raiz = db.exporta("DEFINICOES", Arrays.asList(Definicao.values())).getRaiz();
		assertEquals(2, raiz.getElementsByTagName(Definicao.CATCID.getRegistroXML()).getLength());
		// The first DESCRICAO in document order belongs to the first category inserted.
		assertEquals("Neoplasias", raiz.getElementsByTagName("DESCRICAO").item(0).getTextContent());
	}
}
