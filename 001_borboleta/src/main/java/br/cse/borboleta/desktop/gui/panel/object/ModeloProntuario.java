/*
 * Table model over a list of Prontuario, where cell (row, col) is the map entry keyed by
 * campos[col]. While the list is null, the base model's placeholder data answers reads, writes and
 * row counts. Subclasses supply the column titles and keys and pick which key getProntuariostoSave
 * strips.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Prontuario;

import java.util.ArrayList;
import java.util.List;

public class ModeloProntuario extends TableBorboletaModel {
	private static final long serialVersionUID = 1L;
	protected List<Prontuario> prontuarios = null;
	private String campos[];

	public ModeloProntuario() {
		super (new String[0], new String[0][]);
	}

	public ModeloProntuario (String colunas[], String dados[][], String campos[]) {
		super (colunas, dados);
		this.campos = campos;
	}


	public void setProntuarios (List<Prontuario> prontuarios) {
		this.prontuarios = prontuarios;
		fireTableDataChanged();
	}

	public Object getValueAt(int row, int col) {
		if (prontuarios == null) {
			return super.getValueAt(row, col);
		}
		// Rows map by index, so a row at or past prontuarios.size() throws
		// IndexOutOfBoundsException.
		return prontuarios.get(row).getProntuario().get(campos[col]);
	}

	public void setValueAt(Object valor, int row, int col) {
		if (prontuarios == null) {
			super.setValueAt(valor, row, col);
		} else {
			// Writes into the Prontuario's own map, so the edit is visible to any holder of that
			// object.
			prontuarios.get(row).getProntuario().put(campos[col], (String) valor);
			fireTableCellUpdated(row, col);
		}
	}

	public int getRowCount() {
		if (prontuarios == null) {
			return super.getRowCount();
		}

		return prontuarios.size();
	}


	public Class getColumnClass(int c) {
		 return String.class;
	}

	/**
	 * The first call creates the list, which switches the model from placeholder rows to list
	 * rows.
	 */
	public void addProntuario (Prontuario prontuario) {
		if (prontuarios == null) {
			prontuarios = new ArrayList<Prontuario>();
		}
		prontuarios.add(prontuario);

		fireTableDataChanged();
	}

	public List<Prontuario> getProntuarios () {
		if (prontuarios == null) {
			prontuarios = new ArrayList<Prontuario>();
		}
		return prontuarios;
	}
	
	public List<Prontuario> getProntuariostoSave (String coluna) {
		// Called only so prontuarios is non-null, which makes an empty model return an empty list.
		getProntuarios();
		for (Prontuario p : prontuarios) {
			// Removal happens in the live list the table shows, so that column reads null
			// afterwards.
			p.getProntuario().remove(coluna);
		}
		
		return prontuarios;
	}
}
