/*
 * Shared helpers for the database tests. They run a parameterised SQL statement, empty the tables
 * the tests touch, build Hashtables from key/value pairs, and create and check a sample patient.
 * paciente gives every part of a patient a distinct known value, and confereCompleto checks those
 * same values on a patient read back, so the two must change together. Every statement uses the
 * connection from DataBaseConnector's shared instance.
 */
package br.cse.borboleta.desktop;

import static org.junit.Assert.assertEquals;

import br.cse.borboleta.desktop.data.Agenda;
import br.cse.borboleta.desktop.data.Cadastro;
import br.cse.borboleta.desktop.data.CadastroCuidador;
import br.cse.borboleta.desktop.data.InfoPessoal;
import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.SubcategoriaCID;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/** Banco de teste (o MariaDB da configuracao) e um paciente com cada parte. */
public class BancoTeste {
	/**
	 * Binds each value as a string to the placeholders in order, starting at index 1 as JDBC
	 * requires, then runs the statement as an update.
	 */
	public static void executa(String sql, String... valores) throws Exception {
		PreparedStatement pst = DataBaseConnector.getInstance().openConnection().prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			pst.setString(i + 1, valores[i]);
		}
		pst.executeUpdate();
		pst.close();
	}

	/**
	 * Deletes all rows of each listed table so every test starts empty; a table left out of this
	 * list keeps rows from earlier tests.
	 */
	public static void limpa() throws Exception {
		for (String tabela : new String[] {"ident", "cadastro", "cadastroCuidador", "cadastroEscolhido", "agendavisita",
				"registradoscse", "categcid", "subcatcid", "MEDIDAS", "DIFICULDADES", "PROCEDIMENTOS", "visita",
				"visita_medida", "visita_dificuldade", "visita_participante", "visita_procedimento", "visita_cid"}) {
			executa("DELETE FROM " + tabela);
		}
	}

	/**
	 * Reads the arguments as alternating key and value, so hash("A", "1", "B", "2") gives {A=1,
	 * B=2}; an odd count throws ArrayIndexOutOfBoundsException when it reaches the last key.
	 */
	public static Hashtable<String, String> hash(String... chavesValores) {
		Hashtable<String, String> hash = new Hashtable<String, String>();
		for (int i = 0; i < chavesValores.length; i += 2) {
			hash.put(chavesValores[i], chavesValores[i + 1]);
		}
		return hash;
	}

	/** Paciente com ident, cadastro, cuidador, uma visita com um item de cada tipo e um agendamento. */
	public static Paciente paciente(String q1, String nome) {
		// These field values are the ones confereCompleto asserts, such as OBSERVACAO "acamado".
		Visita visita = new Visita(hash("NUM_VISITA", "1", "DATA", "2026-12-01", "OBSERVACAO", "acamado"));
		visita.addItem("medida", hash("MED_NUM", "M1", "VALOR", "120"));
		visita.addItem("dificuldade", hash("NUM_DIF", "D1", "AJUDA", "filha"));
		visita.addItem("participante", hash("PARTICIPANTE", "Joana"));
		visita.addItem("procedimento", hash("PROC_NUM", "P1"));
		SubcategoriaCID cid = new SubcategoriaCID();
		// Only the subcategory code is set; confereCompleto reads it back through getCodsubcat.
		cid.setCodsubcat("C10");
		visita.getCIDs().add(cid);
		// The schedule is created for epoch zero, which confereCompleto expects to read back as
		// DATA "1970-01-01".
		List<Agenda> agenda = new ArrayList<Agenda>(Arrays.asList(DataBaseManager.criaAgenda(new Date(0), q1)));
		return new Paciente(new InfoPessoal(hash("Q1", q1, "NOME", nome, "SEXO", "1"), q1),
				new Cadastro(hash("DATACADASTRO", "2026-01-10"), q1),
				new CadastroCuidador(hash("NOME", "Ana", "VINCULO", "filha"), q1), q1,
				new ArrayList<Visita>(Arrays.asList(visita)), agenda);
	}

	/** O paciente lido tem todas as partes de paciente(q1, nome). */
	public static void confereCompleto(Paciente lido, String nome) {
		assertEquals(nome, lido.getInfoPessoal().getInfoPessoal().get("NOME"));
		assertEquals("2026-01-10", lido.getCadastro().getCadastro().get("DATACADASTRO"));
		assertEquals("filha", lido.getCadastroCuidador().getCadastroCuidador().get("VINCULO"));
		// Only the first visit and the first item of each of its lists are checked.
		Visita visita = lido.getVisitas().get(0);
		assertEquals("acamado", visita.getVisita().get("OBSERVACAO"));
		assertEquals("120", visita.getMedidas().get(0).getProntuario().get("VALOR"));
		assertEquals("filha", visita.getDificuldades().get(0).getProntuario().get("AJUDA"));
		assertEquals("Joana", visita.getParticipantes().get(0).getProntuario().get("PARTICIPANTE"));
		assertEquals("P1", visita.getProcedimentos().get(0).getProntuario().get("PROC_NUM"));
		assertEquals("C10", visita.getCIDs().get(0).getCodsubcat());
		assertEquals("1970-01-01", lido.getAgendamentos().get(0).getHash().get("DATA"));
	}
}
