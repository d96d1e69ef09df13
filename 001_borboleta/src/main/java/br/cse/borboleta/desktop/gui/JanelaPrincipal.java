/*
 * The main window. Its menu bar holds three menus, and each item gets a MenuListener that
 * dispatches on the item's text. A task either replaces the content pane with a panel, or asks for
 * input through dialogs and then calls the shared DataBaseManager. Any exception a task throws
 * ends in one error dialog. main builds and shows the frame on the Swing event thread.
 */
package br.cse.borboleta.desktop.gui;

import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.data.spec.Definicao;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerAgenda;
import br.cse.borboleta.desktop.gui.panel.object.ExportPacientePanel;
import br.cse.borboleta.desktop.gui.panel.object.ImportMedicamentoPanel;
import br.cse.borboleta.desktop.gui.panel.object.ImportPacientePanel;
import br.cse.borboleta.desktop.gui.panel.object.ListAgendaPanel;
import br.cse.borboleta.desktop.gui.panel.object.VisitaPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Janela principal do programa: um menu que mostra cada tarefa na janela.
 */
public class JanelaPrincipal extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * One database manager is shared by every task started from the menu.
	 */
	private DataBaseManager db = new DataBaseManager();

	public JanelaPrincipal() {
		super("Borboleta");
		JMenuBar barra = new JMenuBar();
		JMenu pacientes = new JMenu("Pacientes");
		item(pacientes, "Importar pacientes");
		item(pacientes, "Exportar pacientes");
		item(pacientes, "Visitas do paciente");
		barra.add(pacientes);
		JMenu agenda = new JMenu("Agenda");
		item(agenda, "Visitas agendadas");
		item(agenda, "Agendar visita");
		barra.add(agenda);
		JMenu definicoes = new JMenu("Definições");
		item(definicoes, "Importar medicamentos");
		item(definicoes, "Exportar definições");
		barra.add(definicoes);
		setJMenuBar(barra);
	}

	private void item(JMenu menu, String nome) {
		JMenuItem item = new JMenuItem(nome);
		// The action command defaults to the item's text, so these labels must match the strings
		// compared in actionPerformed exactly.
		item.addActionListener(new MenuListener());
		menu.add(item);
	}

	/**
	 * Executa a tarefa do item escolhido; um erro da tarefa aparece num dialogo, como nos paineis.
	 */
	class MenuListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String nome = e.getActionCommand();
			try {
				if (nome.equals("Importar pacientes")) {
					mostra(new ImportPacientePanel());
				} else if (nome.equals("Exportar pacientes")) {
					mostra(new ExportPacientePanel());
				} else if (nome.equals("Visitas do paciente")) {
					visitasDoPaciente();
				} else if (nome.equals("Visitas agendadas")) {
					visitasAgendadas();
				} else if (nome.equals("Agendar visita")) {
					agendaVisita();
				} else if (nome.equals("Importar medicamentos")) {
					mostra(new ImportMedicamentoPanel());
				} else {
					// The final else catches every command not matched above, which here is only
					// Exportar definições. An item added to a menu but not to this chain would run
					// the export.
					exportaDefinicoes();
				}
			} catch (Exception ex) {
				// Every exception, including file errors from saving, reaches this dialog under
				// the connection-error title. getMessage may be null.
				ex.printStackTrace();
				JOptionPane.showMessageDialog(JanelaPrincipal.this, ex.getMessage(), "Erro de conexão com o banco de dados",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	private void mostra(Component componente) {
		// removeAll keeps only one task on screen. Because the content changes after the frame is
		// visible, revalidate and repaint are needed to lay it out and show it.
		getContentPane().removeAll();
		getContentPane().add(componente);
		revalidate();
		repaint();
	}

	private void visitasDoPaciente() throws Exception {
		String q1 = JOptionPane.showInputDialog(this, "Matrícula (Q1):");
		// null means the user cancelled. An empty string still goes on to the lookup.
		if (q1 == null) {
			return;
		}
		Paciente paciente = db.getPaciente(q1);
		if (paciente == null) {
			JOptionPane.showMessageDialog(this, "Paciente não encontrado: " + q1);
			return;
		}
		JPanel visitas = new JPanel();
		visitas.setLayout(new BoxLayout(visitas, BoxLayout.Y_AXIS));
		// One VisitaPanel per visit, stacked vertically inside a scroll pane so that long
		// histories stay reachable.
		for (Visita visita : paciente.getVisitas()) {
			VisitaPanel visitaPanel = new VisitaPanel();
			visitaPanel.setVisita(visita);
			visitas.add(visitaPanel);
		}
		mostra(new JScrollPane(visitas));
	}

	/**
	 * @return a data informada, ou null quando o usuario cancela ou a data nao e valida
	 */
	private Date pedeData() {
		String texto = JOptionPane.showInputDialog(this, "Data (aaaa-mm-dd):");
		if (texto == null) {
			return null;
		}
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		// Non-lenient parsing rejects a day 30 in February instead of rolling it into March.
		formato.setLenient(false);
		try {
			return formato.parse(texto);
		} catch (ParseException e) {
			JOptionPane.showMessageDialog(this, "Data inválida: " + texto);
			return null;
		}
	}

	private void visitasAgendadas() throws Exception {
		Date data = pedeData();
		if (data != null) {
			ListAgendaPanel agendaPanel = new ListAgendaPanel();
			// The day's appointments pass through recuperaInfoAgenda before the panel receives
			// them.
			agendaPanel.setAgendas(DataBaseManagerAgenda.recuperaInfoAgenda(db.getAgendaByData(data)));
			mostra(agendaPanel);
		}
	}

	private void agendaVisita() throws Exception {
		Date data = pedeData();
		// The matricula is asked for only after a valid date. A cancel or invalid input at either
		// prompt skips the insert.
		String q1 = data == null ? null : JOptionPane.showInputDialog(this, "Matrícula (Q1):");
		if (q1 != null) {
			db.insereAgenda(data, q1);
			JOptionPane.showMessageDialog(this, "Visita agendada.");
		}
	}

	private void exportaDefinicoes() throws Exception {
		JFileChooser fc = new JFileChooser();
		if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			// Passes every Definicao constant with the root name DEFINICOES and saves the result
			// to the chosen file.
			db.exporta("DEFINICOES", Arrays.asList(Definicao.values())).saveXML(fc.getSelectedFile());
			JOptionPane.showMessageDialog(this, "Definições exportadas para " + fc.getSelectedFile().getPath());
		}
	}

	public static void main(String[] args) {
		// The frame is built and shown on the event dispatch thread, where Swing components must
		// be created.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JanelaPrincipal janela = new JanelaPrincipal();
				janela.setDefaultCloseOperation(EXIT_ON_CLOSE);
				janela.setSize(800, 600);
				janela.setVisible(true);
			}
		});
	}
}
