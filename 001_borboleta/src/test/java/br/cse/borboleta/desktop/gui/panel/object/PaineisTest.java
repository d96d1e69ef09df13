/*
 * Drives the Swing import and export panels as a user would, with a daemon thread answering every
 * dialog. Every 100 ms the thread scans the open dialogs and answers any dialog that was also open
 * on the previous scan. A file chooser is answered by selecting arquivoEscolhido and approving it.
 * Any other dialog has its JOptionPane message recorded in mensagens and is then disposed. Tests
 * set arquivoEscolhido before the click that opens a chooser and read mensagens afterwards; both
 * are static and shared with the thread. Before each test, limpa empties the database and clears
 * the messages.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import static br.cse.borboleta.desktop.BancoTeste.executa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.cse.borboleta.desktop.BancoTeste;
import br.cse.borboleta.desktop.data.Medicamento;
import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.xml.writers.XMLWriter;
import br.cse.borboleta.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/** Os paineis como o usuario os usa: a escolha de arquivo e as mensagens sao respondidas aqui. */
public class PaineisTest {
	/**
	 * The file the chooser is answered with; each test sets it before triggering a file dialog.
	 */
	private static File arquivoEscolhido;
	/**
	 * Messages of the dialogs the thread closed, in the order it closed them.
	 */
	private static List<Object> mensagens = new ArrayList<Object>();
	private DataBaseManager db = new DataBaseManager();

	static {
		Thread usuario = new Thread() {
			public void run() {
				// Um dialogo e respondido na volta seguinte a que o viu aberto: fechado no instante em
				// que abre, antes que o Swing espere por ele, o show() modal nao voltaria.
				List<Window> vistos = new ArrayList<Window>();
				while (true) {
					List<Window> abertos = new ArrayList<Window>();
					for (Window janela : Window.getWindows()) {
						if (janela instanceof JDialog && janela.isShowing()) {
							if (vistos.contains(janela)) {
								responde((JDialog) janela);
							}
							abertos.add(janela);
						}
					}
					// Only dialogs open on this scan are remembered, so a dialog must be seen on
					// two consecutive scans before it is answered.
					vistos = abertos;
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		// Daemon, so the endless loop does not keep the JVM running once the tests finish.
		usuario.setDaemon(true);
		usuario.start();
	}

	/**
	 * Any dialog without a file chooser is treated as a message dialog, and its JOptionPane
	 * message is stored before it is disposed.
	 */
	private static void responde(JDialog dialogo) {
		JFileChooser fc = procura(dialogo, JFileChooser.class);
		if (fc != null) {
			fc.setSelectedFile(arquivoEscolhido);
			fc.approveSelection();
		} else {
			mensagens.add(procura(dialogo, JOptionPane.class).getMessage());
			dialogo.dispose();
		}
	}

	/**
	 * Depth-first search of the component tree. It returns the first component that is an instance
	 * of the given class, looking inside each child container before moving on to the next child,
	 * and returns null if nothing matches.
	 */
	private static <T> T procura(Container c, Class<T> classe) {
		for (Component filho : c.getComponents()) {
			if (classe.isInstance(filho)) {
				return classe.cast(filho);
			}
			if (filho instanceof Container && procura((Container) filho, classe) != null) {
				return procura((Container) filho, classe);
			}
		}
		return null;
	}

	@Before
	public void limpa() throws Exception {
		BancoTeste.limpa();
		mensagens.clear();
	}

	@Test
	public void escolheExportaEImportaPacientes() throws Exception {
		Paciente maria = BancoTeste.paciente("100", "Maria");
		Visita soMedida = new Visita(BancoTeste.hash("NUM_VISITA", "2", "DATA", "2026-12-08"));
		soMedida.addItem("medida", BancoTeste.hash("MED_NUM", "M1", "VALOR", "130"));
		maria.getVisitas().add(soMedida);
		db.insertUpdate(maria);
		db.insertUpdate(BancoTeste.paciente("101", "Jose"));
		ExportPacientePanel export = new ExportPacientePanel();
		// Both saved patients are offered as available.
		assertEquals(2, export.listObjetosDisponivel.getSize());
		// Choices are stored in the database, as both the count from db and the list shown by a
		// freshly built panel confirm.
		export.inclui(1);
		export.inclui(0);
		assertEquals(2, db.getPacientesEscolhidos().size());
		export.exclui(0);
		assertEquals(1, db.getPacientesEscolhidos().size());
		assertEquals(1, new ExportPacientePanel().listObjetosEscolhidos.getSize());

		// The export goes to a file under the user's folder; while no user is set, exporta must
		// not create it.
		File arquivo = Util.getArquivoUsuario("ana", ExportPacientePanel.ARQUIVO);
		arquivo.delete();
		export.exporta();
		assertFalse(arquivo.exists());
		export.setUsuario("ana");
		export.exporta();
		assertTrue(arquivo.exists());

		// The tables are emptied before the import, so the patients read back come only from the
		// exported file.
		BancoTeste.limpa();
		arquivoEscolhido = arquivo;
		ImportPacientePanel importa = new ImportPacientePanel();
		importa.selecionaTodos();
		importa.acaoButton.doClick();
		// The third recorded message is the success notice; the first two come from dialogs shown
		// earlier in this test.
		assertEquals(Arrays.asList("Os dados foram gravados com sucesso."), mensagens.subList(2, 3));
		// Only one patient was still chosen at export, so exactly one comes back.
		assertEquals(1, db.getAllPacientes().size());
		maria = db.getPaciente("100");
		BancoTeste.confereCompleto(maria, "Maria");
		// The second visit, which has only a medida, survives the round trip with an empty
		// procedimentos list.
		assertEquals("130", maria.getVisitas().get(1).getMedidas().get(0).getProntuario().get("VALOR"));
		assertTrue(maria.getVisitas().get(1).getProcedimentos().isEmpty());
	}

	@Test
	public void importaMedicamentos() throws Exception {
		// An existing dipirona row with a different commercial name; the import must overwrite it
		// and add insulina, giving two medicines.
		executa("INSERT INTO registradoscse (NOMEGEN, NOMECOM) VALUES (?, ?)", "dipirona", "antigo");
		Hashtable<String, String> campos = BancoTeste.hash("CODIGO", "7", "NOMEGEN", "dipirona", "NOMECOM", "Novalgina",
				"INDICACOES_DE_USO", "dor e febre");
		List<Medicamento> medicamentos = Arrays.asList(new Medicamento(campos, "dipirona"),
				new Medicamento(BancoTeste.hash("NOMEGEN", "insulina"), "insulina"));
		// The chooser opened by the import panel will be answered with this file.
		arquivoEscolhido = File.createTempFile("medicamentos", ".xml");
		new XMLWriter().writeXml(medicamentos, Medicamento.rootElement, arquivoEscolhido);

		ImportMedicamentoPanel importa = new ImportMedicamentoPanel();
		importa.selecionaTodos();
		importa.acaoButton.doClick();
		assertEquals(Arrays.asList("Os dados foram gravados com sucesso."), mensagens);
		assertEquals(2, importa.listObjetosDisponivel.getSize());
		assertEquals(2, db.getAllMedicamentos().size());
		Medicamento lido = db.getMedicamento("dipirona");
		assertEquals("Novalgina", lido.getNomeComercial());
		assertEquals("dor e febre", lido.getIndicacoesDeUso());
	}

	@Test
	public void erroNaImportacaoReabilitaOsBotoes() throws Exception {
		arquivoEscolhido = File.createTempFile("medicamentos", ".xml");
		// A 101-character commercial name makes the save fail. The test then expects exactly one
		// message and the action button enabled again.
		new XMLWriter().writeXml(Arrays.asList(new Medicamento(BancoTeste.hash("NOMEGEN", "dipirona", "NOMECOM",
				"x".repeat(101)), "dipirona")), Medicamento.rootElement, arquivoEscolhido);
		ImportMedicamentoPanel importa = new ImportMedicamentoPanel();
		importa.selecionaTodos();
		importa.acaoButton.doClick();
		assertEquals(1, mensagens.size());
		assertTrue(importa.acaoButton.isEnabled());
	}

	@Test
	public void visitaMostradaEEditada() throws Exception {
		VisitaPanel painel = new VisitaPanel();
		painel.setVisita(BancoTeste.paciente("100", "Maria").getVisitas().get(0));
		// Setting a visit without OBSERVACAO after one that has it must leave the text area empty.
		painel.setVisita(new Visita(BancoTeste.hash("NUM_VISITA", "2", "DATA", "2026-12-08")));
		assertEquals("", procura(painel, JTextArea.class).getText());

		ModeloMedida medidas = new ModeloMedida();
		medidas.setProntuarios(BancoTeste.paciente("100", "Maria").getVisitas().get(0).getMedidas());
		JTable tabela = new JTable(medidas);
		// Column 2 of the medida table must accept an edit and return the new value.
		tabela.setValueAt("135", 0, 2);
		assertEquals("135", tabela.getValueAt(0, 2));
		ModeloAgenda agenda = new ModeloAgenda();
		agenda.setAgenda(Arrays.asList(DataBaseManager.criaAgenda(new Date(0), "100")));
		tabela = new JTable(agenda);
		// Column 2 of the agenda table must likewise keep an edited value.
		tabela.setValueAt("Maria", 0, 2);
		assertEquals("Maria", tabela.getValueAt(0, 2));
	}
}
