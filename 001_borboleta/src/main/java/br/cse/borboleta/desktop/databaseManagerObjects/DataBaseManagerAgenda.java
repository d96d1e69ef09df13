/*
 * Reads and writes agendavisita rows, each wrapped in an Agenda built from a column-to-value
 * Hashtable and its Q1 key. Every public method opens its own connection from DataBaseConnector,
 * runs its statements, and closes statement and connection in finally. Failures are rethrown as
 * BorboletaDataBaseException. Lookups by Q1 or by date share the private getAll.
 * recuperaInfoAgenda adds the NOME column from the ident table to agendas that were already
 * loaded.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.Agenda;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.databaseManager.DataBaseManagerUtils;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class DataBaseManagerAgenda {

	/**
	 * Returns true when at least one row has the same DATA and Q1 as the given agenda, so several
	 * matching rows still give true. DATA is read from the agenda's hash and compared as a string,
	 * so it must already be in the stored text form. Any exception, connection setup included,
	 * comes out as BorboletaDataBaseException.
	 */
	public static boolean exist(Agenda agenda) throws BorboletaDataBaseException {

		boolean existAgenda = false;
		Connection conn = null;

		ResultSet rsAgenda = null;
		PreparedStatement stAgenda = null;

		try {
			conn = DataBaseConnector.getInstance().openConnection();

			stAgenda = conn.prepareStatement("SELECT * FROM agendavisita WHERE ( data = ? AND q1 = ?)");
			stAgenda.setString(1, agenda.getHash().get("DATA"));
			stAgenda.setString(2, agenda.getQ1());

			rsAgenda = stAgenda.executeQuery();

			if (rsAgenda.next()) {
				existAgenda = true;
			}
		} catch (Exception e) {
			throw new BorboletaDataBaseException("Ocorreu um erro de comunicação com o banco de dados.\n" + e.toString());
		} finally {
			DataBaseManager.close(stAgenda);
			DataBaseManager.close(conn);
		}

		return existAgenda;
	}

	/**
	 * Only value is bound as a parameter. campo is placed into the SQL text as it is, and both
	 * callers here pass a literal column name.
	 */
	private static List<Agenda> getAll(String value, String campo) throws BorboletaDataBaseException {
		List<Agenda> resp = new ArrayList<>();

		Connection conn = null;

		ResultSet rsAgenda = null;
		PreparedStatement stAgenda = null;

		try {
			conn = DataBaseConnector.getInstance().openConnection();

			stAgenda = conn.prepareStatement("SELECT * FROM agendavisita WHERE (" + campo + " = ?)");
			stAgenda.setString(1, value);

			rsAgenda = stAgenda.executeQuery();

			List<Hashtable<String, String>> listHash = DataBaseManagerUtils.convertResultSettoList(rsAgenda);
			for (Hashtable<String, String> hashAgenda : listHash) {
				// The row's "Q1" entry becomes the agenda's key, and the whole row hash becomes
				// its data.
				resp.add(new Agenda(hashAgenda, hashAgenda.get("Q1")));
			}

		} catch (Exception e) {
			throw new BorboletaDataBaseException("Ocorreu um erro de comunicação com o banco de dados.\n" + e.toString());
		} finally {
			DataBaseManager.close(stAgenda);
			DataBaseManager.close(conn);
		}
		return resp;
	}

	public static List<Agenda> getAllAgenda(String q1) throws BorboletaDataBaseException {

		return getAll(q1, "Q1");

	}

	/**
	 * The date is formatted as yyyy-MM-dd with zero-padded month and day, and matched as text
	 * against DATA. Any time of day in the Date is therefore ignored.
	 */
	public static List<Agenda> getAllAgendaByDate(Date data) throws BorboletaDataBaseException {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		String d = formatter.format(data);

		return getAll(d, "DATA");

	}

	/**
	 * The INSERT is built from the agenda's hash, so its keys decide which columns are written. An
	 * SQLException whose text mentions "duplicate" is only printed and the call returns normally.
	 * Any other SQLException is wrapped and rethrown.
	 */
	public static void insert(Agenda agenda) throws BorboletaDataBaseException, BorboletaFileException {

		Connection connection = null;
		PreparedStatement pst = null;

		try {
			connection = DataBaseConnector.getInstance().openConnection();

			pst = DataBaseManagerUtils.criaInsert(connection, "agendavisita", agenda.getHash());
			pst.executeUpdate();

		} catch (SQLException sqle) {

			System.out.println("Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
			// Lower-casing first makes the match case-insensitive. The leading and trailing .* let
			// "duplicate" appear anywhere in the message.
			if (sqle.toString().toLowerCase().matches(".*duplicate.*")) {
				// duplicate entries are ignored
			} else {
				throw new BorboletaDataBaseException(
						"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
			}

		} finally {

			DataBaseManager.close(pst);
			DataBaseManager.close(connection);

		}

	}

	/**
	 * Returns only the agendas whose Q1 has a row in ident, each with NOME put into its hash.
	 * Agendas with no such row are left out of the result. The hash returned by getHash is changed
	 * and then set back on the same Agenda object.
	 */
	public static List<Agenda> recuperaInfoAgenda(List<Agenda> agendas)
			throws BorboletaDataBaseException, BorboletaFileException {
		Connection connection = null;
		PreparedStatement pst = null;
		List<Agenda> newAgenda = new ArrayList<Agenda>();

		for (Agenda ag : agendas) {

			Hashtable<String, String> hashAgenda = ag.getHash();
			String q1 = hashAgenda.get("Q1");

			try {

				// A new connection is opened for every agenda and closed in finally before the
				// next one, so n agendas cost n connections.
				connection = DataBaseConnector.getInstance().openConnection();

				pst = connection.prepareStatement("SELECT NOME from ident where Q1 = ?");
				pst.setString(1, q1);
				ResultSet rs = pst.executeQuery();

				if (rs.next()) {
					Hashtable<String, String> hash = DataBaseManagerUtils.convertResultSettoHashtable(rs);
					hashAgenda.put("NOME", hash.get("NOME"));
					ag.setHash(hashAgenda);
					newAgenda.add(ag);
				}

			} catch (SQLException sqle) {

				// The first SQL failure ends the whole loop. Agendas handled before it may already
				// carry NOME.
				throw new BorboletaDataBaseException(
						"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
			} finally {
				DataBaseManager.close(pst);
				DataBaseManager.close(connection);
			}
		}

		return newAgenda;
	}

}
