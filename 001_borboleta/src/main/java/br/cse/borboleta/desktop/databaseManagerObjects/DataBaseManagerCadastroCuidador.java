/*
 * Reads and writes CadastroCuidador records in the cadastroCuidador table, keyed by Q1. The two
 * static readers open their own connection through DataBaseConnector and convert rows to
 * column-to-value Hashtables via DataBaseManagerUtils. They close statement and connection in
 * finally. The instance method insertUpdate hands the write to DataBaseManagerUtils.insertUpdate
 * with a q1 where clause. Connection-setup and SQL failures both reach callers as
 * BorboletaDataBaseException.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.CadastroCuidador;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.databaseManager.DataBaseManagerUtils;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.List;

public class DataBaseManagerCadastroCuidador {

	/**
	 * Never returns null. If no row matches, the result is a new CadastroCuidador with neither
	 * setter called, and only the first matching row is used.
	 */
	public static CadastroCuidador getCadastroCuidador(String q1) throws BorboletaDataBaseException {

		CadastroCuidador cadastroCuidador = new CadastroCuidador();
		Connection connection = null;
		PreparedStatement stmt = null;

		try {

			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.prepareStatement("SELECT * FROM cadastroCuidador where Q1 = ?");
			stmt.setString(1, q1);

			ResultSet rs = stmt.executeQuery();

			if (rs.next()) {
				Hashtable<String, String> hash = DataBaseManagerUtils.convertResultSettoHashtable(rs);

				cadastroCuidador.setCadastroCuidador(hash);
				cadastroCuidador.setQ1(q1);
			}

		} catch (BorboletaFileException bfe) {
			throw new BorboletaDataBaseException("Não foi possível conectar-se ao banco de dados.\n" + bfe.toString());
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException(
					"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(stmt);
			DataBaseManager.close(connection);
		}

		return cadastroCuidador;
	}

	/**
	 * The map is keyed by each row's Q1, so a repeated Q1 keeps the last row read. A row without
	 * Q1 makes Hashtable.put throw NullPointerException, which is not wrapped. Statement and
	 * connection are still closed in finally after the return inside try.
	 */
	public static Hashtable<String, CadastroCuidador> getAllCadastroCuidador() throws BorboletaDataBaseException {

		Hashtable<String, CadastroCuidador> cadastrosCuidador = new Hashtable<String, CadastroCuidador>();
		Connection connection = null;
		Statement stmt = null;

		try {
			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM cadastroCuidador");

			List<Hashtable<String, String>> listaCadastroCuidador = DataBaseManagerUtils.convertResultSettoList(rs);

			for (Hashtable<String, String> hash : listaCadastroCuidador) {
				String q1 = hash.get("Q1");
				CadastroCuidador cadastroCuidador = new CadastroCuidador(hash, q1);
				cadastrosCuidador.put(q1, cadastroCuidador);
			}

			return cadastrosCuidador;

		} catch (BorboletaFileException bfe) {
			throw new BorboletaDataBaseException("Não foi possível conectar-se ao banco de dados.\n" + bfe.toString());
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException(
					"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(stmt);
			DataBaseManager.close(connection);
		}

	}

	/**
	 * The record's own hash supplies the column values, and its Q1 fills the single ? in the where
	 * clause.
	 */
	public void insertUpdate(CadastroCuidador cadastroCuidador)
			throws BorboletaDataBaseException, BorboletaFileException {
		DataBaseManagerUtils.insertUpdate("cadastroCuidador", cadastroCuidador.getCadastroCuidador(),
				" where q1 = ?", cadastroCuidador.getQ1());
	}

}
