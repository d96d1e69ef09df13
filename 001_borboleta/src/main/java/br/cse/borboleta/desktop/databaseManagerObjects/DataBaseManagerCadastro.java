/*
 * Loads and saves Cadastro records in the cadastro table, and keeps a cadastroEscolhido table that
 * holds only Q1 keys. Readers open a connection through DataBaseConnector and turn rows into
 * column-to-value Hashtables with DataBaseManagerUtils. They close statement and connection in
 * finally. A connection-setup failure (BorboletaFileException) and an SQL error are both rethrown
 * as BorboletaDataBaseException, each with its own message. Writes go to
 * DataBaseManagerUtils.insertUpdate with a where clause on q1. These are instance methods, unlike
 * the static ones in the agenda manager.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.Cadastro;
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

public class DataBaseManagerCadastro {

	/**
	 * Never returns null. When no row has this Q1, the result is a new Cadastro on which neither
	 * setCadastro nor setQ1 was called. Only the first matching row is used.
	 */
	public Cadastro getCadastro(String q1) throws BorboletaDataBaseException {

		Cadastro cadastro = new Cadastro();
		Connection connection = null;
		PreparedStatement stmt = null;

		try {

			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.prepareStatement("SELECT * FROM cadastro where Q1 = ?");
			stmt.setString(1, q1);

			ResultSet rs = stmt.executeQuery();

			if (rs.next()) {
				Hashtable<String, String> hash = DataBaseManagerUtils.convertResultSettoHashtable(rs);

				cadastro.setCadastro(hash);
				cadastro.setQ1(q1);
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

		return cadastro;
	}

	/**
	 * The result is keyed by each row's Q1, so a later row with the same Q1 replaces an earlier
	 * one. If a row has no Q1, Hashtable.put rejects the null key with a NullPointerException, and
	 * that exception is not wrapped.
	 */
	public Hashtable<String, Cadastro> getAllCadastro() throws BorboletaDataBaseException {

		Hashtable<String, Cadastro> cadastros = new Hashtable<String, Cadastro>();
		Connection connection = null;
		Statement stmt = null;

		try {
			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM cadastro");

			List<Hashtable<String, String>> listaCadastro = DataBaseManagerUtils.convertResultSettoList(rs);

			for (Hashtable<String, String> hash : listaCadastro) {
				String q1 = hash.get("Q1");
				Cadastro cadastro = new Cadastro(hash, q1);
				cadastros.put(q1, cadastro);
			}

			// Returning inside try still runs finally, so statement and connection are closed
			// after the map is built.
			return cadastros;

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
	 * Reads cadastroEscolhido with the same keying rules as getAllCadastro. Rows written by
	 * insertUpdateEscolhidos hold only Q1, so the Cadastro built from them carries no other
	 * columns.
	 */
	public Hashtable<String, Cadastro> getAllCadastroEscolhido() throws BorboletaDataBaseException {

		Hashtable<String, Cadastro> cadastros = new Hashtable<String, Cadastro>();
		Connection connection = null;
		Statement stmt = null;

		try {
			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM cadastroEscolhido");

			List<Hashtable<String, String>> listaCadastro = DataBaseManagerUtils.convertResultSettoList(rs);

			for (Hashtable<String, String> hash : listaCadastro) {
				String q1 = hash.get("Q1");
				Cadastro cadastro = new Cadastro(hash, q1);
				cadastros.put(q1, cadastro);
			}

			return cadastros;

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

	public void insertUpdate(Cadastro cadastro) throws BorboletaDataBaseException, BorboletaFileException {
		DataBaseManagerUtils.insertUpdate("cadastro", cadastro.getCadastro(),
				" where q1 = ?", cadastro.getQ1());
	}

	/**
	 * Marks a record by storing the one-entry hash {Q1 -> its key} in cadastroEscolhido. The same
	 * key also fills the where-clause parameter. A null Q1 makes Hashtable.put throw
	 * NullPointerException before any database work.
	 */
	public void insertUpdateEscolhidos(Cadastro cadastro) throws BorboletaDataBaseException, BorboletaFileException {

		Hashtable<String, String> hash = new Hashtable<String, String>();

		hash.put("Q1", cadastro.getQ1());

		DataBaseManagerUtils.insertUpdate("cadastroEscolhido", hash, " where q1 = ?", cadastro.getQ1());

	}

}
