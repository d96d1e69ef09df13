/*
 * Shows a title label above a scrollable JTable of BorboletaObjects. The table's columns and rows
 * come from the TableBorboletaModelEx passed in, and setDados hands a new list to that same model,
 * which the table reads.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Painel com um titulo sobre uma tabela de objetos, um por linha.
 */
public class BorboletaPanelEx<T extends BorboletaObject> extends JPanel {

	private static final long serialVersionUID = 1L;

	private TableBorboletaModelEx<T> modelo;

	public BorboletaPanelEx(TableBorboletaModelEx<T> modelo, String labelTexto) {
		super();
		this.modelo = modelo;
		this.setLayout(new BorderLayout());
		this.add(new JLabel(labelTexto), BorderLayout.NORTH);
		this.add(new JScrollPane(new JTable(modelo)), BorderLayout.CENTER);
	}

	public void setDados(List<T> dados) {
		modelo.setDados(dados);
	}
}
