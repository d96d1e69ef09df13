/*
 * Lets the user pick patients to write to pacientes.xml in a per-user directory. The constructor
 * fills the chosen list with patients registered as chosen and the available list with all the
 * others. Entries are matched by Q1. exporta checks the user field, resolves the file through
 * Util.getArquivoUsuario, and writes the chosen list with XMLWriter under Paciente.rootElement.
 * dbInsertUpdateEscolhidos registers one patient as chosen.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.desktop.xml.writers.XMLWriter;
import br.cse.borboleta.util.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Escolha dos pacientes a exportar para o diretorio de um usuario, de onde o servidor web os
 * serve.
 */
public class ExportPacientePanel extends ImportExportPanel {
	private static final long serialVersionUID = 1L;

	public static final String ARQUIVO = "pacientes.xml";

	public ExportPacientePanel() throws BorboletaDataBaseException {
		super("Exportar", null, true);
		acaoButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exporta();
			}
		});

		DataBaseManager db = new DataBaseManager();
		// Matching uses the Q1 text because the two reads build separate Paciente objects. A
		// chosen patient therefore does not appear again among the available ones.
		Set<String> escolhidos = new HashSet<String>();
		for (Paciente paciente : db.getPacientesEscolhidos()) {
			escolhidos.add(paciente.getQ1());
			listObjetosEscolhidos.addElement(paciente);
		}
		for (Paciente paciente : db.getAllPacientes()) {
			if (!escolhidos.contains(paciente.getQ1())) {
				listObjetosDisponivel.addElement(paciente);
			}
		}
		ajustaBotoes();
	}

	/**
	 * The cast means only a Paciente may be passed. Any other BorboletaObject throws
	 * ClassCastException.
	 */
	public static void dbInsertUpdateEscolhidos(BorboletaObject object)
			throws BorboletaDataBaseException, BorboletaFileException {
		new DataBaseManager().insertUpdateEscolhidos((Paciente) object);
	}

	/**
	 * Grava os pacientes escolhidos em DIRETORIO_BASE/usuario/pacientes.xml.
	 */
	@SuppressWarnings("unchecked")
	protected void exporta() {
		if (!usuarioValido()) {
			JOptionPane.showMessageDialog(this, "Informe o usuário para quem os pacientes serão exportados.");
			return;
		}
		try {
			File arquivo = Util.getArquivoUsuario(usuario.getText(), ARQUIVO);
			// The cast is unchecked, so the chosen list must hold only Paciente objects.
			new XMLWriter().writeXml((List<Paciente>) listObjetosEscolhidos.getList(), Paciente.rootElement, arquivo);
			JOptionPane.showMessageDialog(this, "Pacientes exportados para " + arquivo.getPath());
		} catch (Exception e) {
			// Errors are shown here and not rethrown, so the main window's error dialog never sees
			// them.
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, e.toString(), "Erro de arquivo", JOptionPane.ERROR_MESSAGE);
		}
	}
}
