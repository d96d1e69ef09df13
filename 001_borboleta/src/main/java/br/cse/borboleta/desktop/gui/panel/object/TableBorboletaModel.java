package br.cse.borboleta.desktop.gui.panel.object;

import javax.swing.table.AbstractTableModel;

/**
 * Model over a String matrix, with one inner array per row; columns 2 and up can be edited.
 */
public class TableBorboletaModel extends AbstractTableModel {
	
	private static final long serialVersionUID = -2684391533865047356L;
	private String[] colunasNome;
	private String[][] dados = null;

	/**
	 * TableBorboletaModel - Construtor onde os dados sao previamente 
	 * pesquisados e uma matriz de String eh utilizada para inicializar 
	 * o modelo
	 * 
	 * @param colunasNome - nome das colunas a serem exibidas no cabecalho 
	 * @param dados - todos os dados a serem exibidos, já pesquisados
	 */
    public TableBorboletaModel(String[] colunasNome, String[][] dados) {
    
    	this.colunasNome = colunasNome;
    	this.dados 		 = dados;
    }
    
    public int getColumnCount() {
        return colunasNome.length;
    }
    
    public int getRowCount() {
        return dados.length;
    }
    
    @Override
    public String getColumnName(int col) {
        return colunasNome[col];
    }
    
    public Object getValueAt(int row, int col) {
        // Each inner array must hold at least getColumnCount() entries.
        return dados[row][col];
    }
    
     /*
     * JTable usa isso para renderizar suas células.
     */
    @SuppressWarnings("unchecked")
	@Override
    public Class getColumnClass(int c) {
        // The column type comes from the value in row 0, so that row and that cell must be
        // present.
        return getValueAt(0, c).getClass();
    }

    /*
     * Células editáveis
     */
    @Override
    public boolean isCellEditable(int row, int col) {
        // Columns 0 and 1 are read-only, and every later column is editable.
        if (col < 2) {
        	return false;
        } else {
            return true;
        }
    }

	public void setValueAt(Object str, int row, int col) {
        dados[row][col] = (String) str;
        fireTableCellUpdated(row, col);
    }
}
