/*
 * Shows a "Visitas Agendadas" label above a scrolling JTable whose model is a ModeloAgenda.
 * Callers pass an Agenda list through setAgendas, and the model fires a data-changed event so the
 * table redraws with one row per Agenda.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Agenda;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ListAgendaPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	private ModeloAgenda modeloAgenda = null;
	private String labelText = null;

	/**
	 * This is the default constructor
	 */
	public ListAgendaPanel() {
		super();
		// The model is built before initialize runs, so getJTable finds it already set and the
		// lazy branch in getModeloAgenda is not taken.
		modeloAgenda = new ModeloAgenda ();
		labelText = "Visitas Agendadas";

		initialize();
	}

	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		jLabel = new JLabel();
		jLabel.setText(labelText);
		this.setLayout(new BorderLayout());
		this.setSize(300, 200);
		this.add(jLabel, BorderLayout.NORTH);
		// getJScrollPane creates the table and attaches the model on its first call, so this line
		// builds the whole view.
		this.add(getJScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable();
			jTable.setModel(getModeloAgenda());
		}
		return jTable;
	}


	private ModeloAgenda getModeloAgenda() {
		if (modeloAgenda == null) {
			modeloAgenda = new ModeloAgenda ();
		}
		return modeloAgenda;
	}
	
	/**
	 * Passing null makes the model fall back to its base placeholder data instead of Agenda rows.
	 */
	public void setAgendas(List<Agenda> agenda) {
		modeloAgenda.setAgenda(agenda);
	}
}
