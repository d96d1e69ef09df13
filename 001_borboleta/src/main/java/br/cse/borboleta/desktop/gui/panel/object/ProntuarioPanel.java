/*
 * Shows a caption above a scrollable table whose model is a ModeloProntuario, and hands lists of
 * Prontuario records to that model through setProntuarios. The argument constructors store the
 * model and caption, then initialize builds the layout, which creates the scroll pane, the table
 * and, if none was given, a new model through the lazy getters in that order. One constructor also
 * puts a combo-box editor on a chosen column.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Prontuario;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ProntuarioPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private JLabel jLabel = null;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	private ModeloProntuario modeloProntuario = null;
	private String labelText = null;

	/**
	 * This is the default constructor
	 */
	public ProntuarioPanel() {
		// Unlike the other constructors this one does not call initialize, so no label, table or
		// model exists yet.
		super();
	}
		
	public ProntuarioPanel(ModeloProntuario modeloProntuario, String labelTexto) {
		super();
		this.modeloProntuario = modeloProntuario;
		this.labelText = labelTexto;
		initialize();
	}
	
	public ProntuarioPanel(ModeloProntuario modeloProntuario, String labelTexto, int coluna, Collection dados) {
		super();
		this.modeloProntuario = modeloProntuario;
		labelText = labelTexto;
		// initialize must run before the editor is set, because it creates the jTable used below.
		initialize();
		JComboBox comboBox = new JComboBox();
		Iterator iter = dados.iterator();
		while (iter.hasNext()) {
			// Each element of dados is cast to String, so any other element type throws
			// ClassCastException; coluna must be a valid index in the table's column model.
			comboBox.addItem((String)iter.next());
		}
		jTable.getColumnModel()
			.getColumn(coluna)
				.setCellEditor(new DefaultCellEditor(comboBox));
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		jLabel = new JLabel();
		jLabel.setText(labelText);
		this.setLayout(new BorderLayout());
		this.setSize(300, 200);
		this.add(jLabel, BorderLayout.NORTH);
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
			jTable.setModel(getModeloProntuario());
		}
		return jTable;
	}

	/**
	 * This method initializes modeloProntuario	
	 * 	
	 * @return br.cse.borboleta.desktop.gui.panel.object.ModeloProntuario	
	 */
	public ModeloProntuario getModeloProntuario() {
		if (modeloProntuario == null) {
			modeloProntuario = new ModeloProntuario();
		}
		return modeloProntuario;
	}
	
	public void setProntuarios(List<Prontuario> prontuarios) {
		// Uses the field directly, so the model must already exist, either from a constructor
		// argument or from an earlier getModeloProntuario call.
		modeloProntuario.setProntuarios(prontuarios);
	}

}
