package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Table model that shows one bean per row and one named property per column.
 */
public class TableBorboletaModelEx<T extends BorboletaObject> extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	
	private List<String> campos;
	private List<String> labels;
	private List<T> dados;
	private Class classe;
	
	public TableBorboletaModelEx(List<String> campos, List<String> labels, Class classe) {
		super();

		this.classe = classe;
		
		if (campos==null) {
			throw new IllegalArgumentException();
		}
		
		this.campos = campos;
		
		// labels and campos must match one to one, because column count comes from campos and
		// headers come from labels.
		if (labels == null || labels.size() != campos.size()) {
			throw new IllegalArgumentException();
		}		
		
		this.labels = labels;
	}
	
	public int getColumnCount() {
		return campos==null?0:campos.size();
	}	

	public int getRowCount() {
		return dados == null?0:dados.size();
	}	

	/**
	 * Retorna o indice da coluna a partir do seu rotulo, ou -1 caso
	 * a coluna nao exista
	 */
	@Override
	public int findColumn(String columnName) {
		// Matches against the header labels, not the property names.
		return labels.indexOf(columnName);
	}

	@Override
	public String getColumnName(int column) {
		return labels.get(column);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<?> getColumnClass(int columnIndex) {

		String propName = campos.get(columnIndex);
		try {
			// A new instance of classe is built on each call, so it needs an accessible
			// no-argument constructor. Reflection failures return null.
			return PropertyUtils.getPropertyType(classe.newInstance(), propName);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		BorboletaObject dado = dados.get(rowIndex);
		try {
			// Any reflection failure yields null for that cell.
			return PropertyUtils.getProperty(dado, campos.get(columnIndex));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * setDados
	 * 
	 * Popula a tabela utilizando a lista de objetos do tipo
	 * BorboletaObject, utilizando o valor das propriedades
	 * definidas em campos
	 * 
	 * Devido ao uso de reflection, caso a propriedade informada
	 * nao possa ser lida, o valor null sera exibido no campo
	 * 
	 */
	public void setDados(List<T> dados) {
		// The list is kept by reference, so later add calls modify the caller's list.
		this.dados = dados;
		fireTableDataChanged();
	}

	/**
	 * add
	 * Adiciona um novo objeto a lista modelo 
	 * 
	 */
	public void add(T novaObj) {
		if (dados==null) {
			// A LinkedList is created on the first add if no data was set.
			dados = new LinkedList<T>();
		}
		dados.add(novaObj);
		fireTableDataChanged();
	}

	public List<T> getDados() {
		if (dados == null) {
			// Callers get an empty or read-only view and must use add or setDados to change rows.
			return Collections.<T>emptyList();
		}
		return Collections.unmodifiableList(dados);
	}

	public T getDado(int row) {
		return dados.get(row);
	}

}
