/*
 * Table model that shows Agenda objects as three String columns. Each cell is read from the
 * Agenda's hash using the key in CAMPOS at that column index, and the base model's DADOS is used
 * until a list is set.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Agenda;

import java.util.List;

public class ModeloAgenda extends TableBorboletaModel {
	private static final long serialVersionUID = 1L;

	private List<Agenda> agendas = null;

	static final String DADOS[][] = {{"", "", ""}};
	static final String COLUNAS[] = {"Data", "Matrícula", "Paciente"};
	/**
	 * Keys by column index, so column 1, Matrícula, reads getHash().get("Q1").
	 */
	static final String CAMPOS[] = {"DATA", "Q1", "NOME"};

	public ModeloAgenda () {
		super (COLUNAS, DADOS);
	}
	
	public void setAgenda (List<Agenda> agendas) {
		this.agendas = agendas;
		fireTableDataChanged();		
	}

	public Object getValueAt(int row, int col) {
		if (agendas == null) {
			return super.getValueAt(row, col);
		}
		return agendas.get(row).getHash().get(CAMPOS[col]);
	}

	public void setValueAt(Object valor, int row, int col) {
		if (agendas == null) {
			super.setValueAt(valor, row, col);
		} else {
			// Edits go straight into the Agenda's own hash, and a value that is not a String
			// throws ClassCastException.
			agendas.get(row).getHash().put(CAMPOS[col], (String) valor);
			fireTableCellUpdated(row, col);
		}
	}

	public int getRowCount() {
		if (agendas == null) {
			return super.getRowCount();
		}

		return agendas.size();
	}


	public Class getColumnClass(int c)
	{
		 return String.class;
	}

}
