/*
 * Reads and writes Medicamento records in the registradoscse table, with NOMEGEN as the lookup
 * key. Readers open a connection via DataBaseConnector and turn rows into column-to-value
 * Hashtables through DataBaseManagerUtils. insertUpdate deletes rows with the same NOMEGEN and
 * then inserts one row built from Util.getHash. Reader failures reach callers as
 * BorboletaDataBaseException. In insertUpdate only SQLException is wrapped, so a connection
 * failure there comes out as the declared BorboletaFileException.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.Medicamento;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.databaseManager.DataBaseManagerUtils;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DataBaseManagerMedicamento {
	
	/**
	 * Unlike the other managers here, returns null when no row has this NOMEGEN, so callers must
	 * check for null. On a match, only the first row is used, and the key passed in becomes the
	 * generic name.
	 */
	public Medicamento getMedicamento(String key) throws BorboletaDataBaseException {
		
		Medicamento medicamento = null;
		Connection connection = null;
		
		try {
			
			connection = DataBaseConnector.getInstance().openConnection();
			PreparedStatement stmt = connection.prepareStatement("SELECT * FROM registradoscse where NOMEGEN = ?");
			stmt.setString(1, key);
			
			ResultSet rs = stmt.executeQuery();
			
			if(rs.next()) {
				
				Hashtable<String, String> hash = DataBaseManagerUtils.convertResultSettoHashtable(rs);
				
				medicamento = new Medicamento();
				medicamento.setMedicamento(hash);
				medicamento.setNomeGenerico(key);
				
			}
			
		} catch (BorboletaFileException bfe) {
			throw new BorboletaDataBaseException("Não foi possível conectar-se ao banco de dados.\n" + bfe.toString());
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException("Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(connection);
		}
		
		return medicamento;
	}
	
	public List<Medicamento> getAllMedicamentos() throws BorboletaDataBaseException {
		
		List<Medicamento> medicamentoList = new ArrayList<Medicamento>();
		Connection connection = null;
		
		try {
			
			connection = DataBaseConnector.getInstance().openConnection();
			Statement stmt = connection.createStatement();
			
			ResultSet rs = stmt.executeQuery("SELECT * FROM registradoscse");
			
			List<Hashtable<String, String>> listHash = DataBaseManagerUtils.convertResultSettoList(rs);
			
			for(Hashtable<String, String> hash : listHash) {
				// Each row's NOMEGEN entry becomes the object's generic name, and the full row
				// hash becomes its data.
				Medicamento medicamento = new Medicamento(hash, hash.get("NOMEGEN"));
				medicamentoList.add(medicamento);
			}
			
			return medicamentoList;
			
		} catch (BorboletaFileException bfe) {
			throw new BorboletaDataBaseException("Não foi possível conectar-se ao banco de dados.\n" + bfe.toString());
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException("Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(connection);
		}

	}
	
	/**
	 * Grava o medicamento: insere, ou substitui o registro com o mesmo NOMEGEN.
	 */
	public void insertUpdate(Medicamento medicamento) throws BorboletaDataBaseException, BorboletaFileException {
		PreparedStatement pst = null;
		try {
			Connection connection = DataBaseConnector.getInstance().openConnection();
			// Deleting first removes every existing row with this NOMEGEN, zero or several, so at
			// most the one new row remains afterwards. If the insert then throws, this method does
			// not undo the delete.
			pst = connection.prepareStatement("DELETE FROM registradoscse WHERE NOMEGEN = ?");
			pst.setString(1, medicamento.getNomeGenerico());
			pst.executeUpdate();
			// The DELETE statement is closed before pst is pointed at the INSERT, because finally
			// closes only the statement pst refers to last.
			DataBaseManager.close(pst);
			pst = DataBaseManagerUtils.criaInsert(connection, "registradoscse", Util.getHash(medicamento));
			pst.executeUpdate();
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException("Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(pst);
		}
	}
	
}
