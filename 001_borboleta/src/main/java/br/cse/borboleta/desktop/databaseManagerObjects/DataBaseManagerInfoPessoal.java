/*
 * Reads and writes InfoPessoal records in the ident table, keyed by Q1. It can also list the
 * records whose Q1 appears in cadastroEscolhido. Each reader opens a connection via
 * DataBaseConnector and converts rows to column-to-value Hashtables through DataBaseManagerUtils.
 * It wraps each row in an InfoPessoal and closes statement and connection in finally. Results are
 * Lists in the order the conversion returns them, so rows sharing a Q1 all stay, unlike the
 * Hashtable-keyed Cadastro readers. insertUpdate hands the write to
 * DataBaseManagerUtils.insertUpdate with a q1 where clause.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.InfoPessoal;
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
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DataBaseManagerInfoPessoal {
	/**
	 * Never returns null. A miss gives a new InfoPessoal with neither setInfoPessoal nor setQ1
	 * called, and only the first matching row is used.
	 */
	public InfoPessoal getInfoPessoal(String q1) throws BorboletaDataBaseException {

		InfoPessoal infoPessoal = new InfoPessoal();
		Connection connection = null;
		PreparedStatement stmt = null;

		try {

			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.prepareStatement("SELECT * FROM ident where Q1 = ?");
			stmt.setString(1, q1);

			ResultSet rs = stmt.executeQuery();

			if (rs.next()) {
				Hashtable<String, String> hash = DataBaseManagerUtils.convertResultSettoHashtable(rs);

				infoPessoal.setInfoPessoal(hash);
				infoPessoal.setQ1(q1);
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

		return infoPessoal;
	}

	/**
	 * Q1 is not checked. Whatever hash.get("Q1") returns, null included, is passed to the
	 * constructor, and every row is added.
	 */
	public List<InfoPessoal> getAllInfoPessoal() throws BorboletaDataBaseException {

		List<InfoPessoal> infoPessoalList = new ArrayList<InfoPessoal>();
		Connection connection = null;
		Statement stmt = null;

		try {
			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM ident");

			List<Hashtable<String, String>> listaInfoPessoal = DataBaseManagerUtils.convertResultSettoList(rs);

			for (Hashtable<String, String> hash : listaInfoPessoal) {
				String q1 = hash.get("Q1");
				InfoPessoal infoPessoal = new InfoPessoal(hash, q1);
				infoPessoalList.add(infoPessoal);
			}

			return infoPessoalList;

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
	 * The record's hash gives the column values, and its Q1 fills the ? in the where clause.
	 */
	public void insertUpdate(InfoPessoal infoPessoal) throws BorboletaDataBaseException, BorboletaFileException {

		DataBaseManagerUtils.insertUpdate("ident", infoPessoal.getInfoPessoal(),
				" where q1 = ?", infoPessoal.getQ1());
	}

	/**
	 * The join on Q1 keeps only ident rows that have a matching cadastroEscolhido row, giving one
	 * InfoPessoal per matching pair. A Q1 listed twice in cadastroEscolhido therefore appears
	 * twice. SELECT * returns the Q1 column of both tables, and the join condition makes them
	 * equal.
	 */
	public List<InfoPessoal> getAllInfoPessoalEscolhidos() throws BorboletaDataBaseException {
		List<InfoPessoal> infoPessoalList = new ArrayList<InfoPessoal>();
		Connection connection = null;
		Statement stmt = null;

		try {
			connection = DataBaseConnector.getInstance().openConnection();
			stmt = connection.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM ident as i, cadastroEscolhido as c WHERE i.Q1 = c.Q1");

			List<Hashtable<String, String>> list = DataBaseManagerUtils.convertResultSettoList(rs);

			for (Hashtable<String, String> hash : list) {
				String q1 = hash.get("Q1");
				InfoPessoal infoPessoal = new InfoPessoal(hash, q1);
				infoPessoalList.add(infoPessoal);
			}

			return infoPessoalList;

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

}
