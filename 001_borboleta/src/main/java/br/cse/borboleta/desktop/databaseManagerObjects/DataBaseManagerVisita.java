/*
 * Reads and writes a patient's visits. A visit lives in the visita table, its items in one
 * visita_TIPO table per type in Visita.ITENS, and its CIDs in visita_cid, all keyed by Q1 and
 * NUM_VISITA. getVisitas loads the visits in NUM_VISITA order over one connection, then builds
 * each visit's items through Visita.addItem. insertUpdate deletes a visit's rows from all six
 * tables before inserting them again. The recupera methods look names up by code with one reused
 * prepared statement.
 */
package br.cse.borboleta.desktop.databaseManagerObjects;

import br.cse.borboleta.desktop.data.Prontuario;
import br.cse.borboleta.desktop.data.SubcategoriaCID;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.databaseManager.DataBaseManagerUtils;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Visitas de um paciente: a tabela visita e uma tabela visita_TIPO por tipo de item.
 */
public class DataBaseManagerVisita {
	/**
	 * Campo de nome de cada tipo de item (na ordem de Visita.ITENS), que vem da sua tabela de
	 * definicoes e nao e gravado com o item.
	 */
	private static final String[] NOMES = {"MED_NOME", "DIF_NOME", "", "PROC_NOME"};

	/**
	 * Fills MED_NOME of each measure from the MEDIDAS table, matching on its MED_NUM.
	 */
	public static List<Prontuario> recuperaInfoMedidas(List<Prontuario> medidas)
			throws BorboletaDataBaseException, BorboletaFileException {
		return recuperaNomes(medidas, "SELECT MED_NOME FROM MEDIDAS WHERE MED_NUM = ?", "MED_NUM", "MED_NOME");
	}

	public static List<Prontuario> recuperaInfoDificuldades(List<Prontuario> dificuldades)
			throws BorboletaDataBaseException, BorboletaFileException {
		return recuperaNomes(dificuldades, "SELECT DIF_NOME FROM DIFICULDADES WHERE NUM_DIF = ?", "NUM_DIF", "DIF_NOME");
	}

	public static List<Prontuario> recuperaInfoProcedimentos(List<Prontuario> procedimentos)
			throws BorboletaDataBaseException, BorboletaFileException {
		return recuperaNomes(procedimentos, "SELECT PROC_NOME FROM PROCEDIMENTOS WHERE PROC_NUM = ?", "PROC_NUM", "PROC_NOME");
	}

	/**
	 * Preenche o nome de cada item cujo codigo existe na tabela; devolve a mesma lista.
	 */
	private static List<Prontuario> recuperaNomes(List<Prontuario> itens, String sql, String campoCodigo,
			String campoNome) throws BorboletaDataBaseException, BorboletaFileException {
		// Declared before the try so the finally block can reach it.
		PreparedStatement pst = null;
		try {
			pst = DataBaseConnector.getInstance().openConnection().prepareStatement(sql);
			for (Prontuario item : itens) {
				// Only the parameter changes between items. A code missing from the table leaves
				// that item without a name, but the item stays in the list.
				pst.setString(1, item.getProntuario().get(campoCodigo));
				ResultSet rs = pst.executeQuery();
				if (rs.next()) {
					// Writes into the item's own map, so the returned list holds the same objects
					// the caller passed, now changed.
					item.getProntuario().put(campoNome, rs.getString(1));
				}
			}
			return itens;
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException(
					"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(pst);
		}
	}

	/**
	 * As subcategorias de CID dos codigos dados; um codigo que nao existe fica de fora.
	 */
	public static List<SubcategoriaCID> recuperaInfoCID(List<String> codigos)
			throws BorboletaDataBaseException, BorboletaFileException {
		// The result follows the order of the input codes but can be shorter. Two codes with only
		// one of them in subcatcid give a one-element list.
		List<SubcategoriaCID> cids = new ArrayList<SubcategoriaCID>();
		PreparedStatement pst = null;
		try {
			pst = DataBaseConnector.getInstance().openConnection()
					.prepareStatement("SELECT codsubcat, descricao FROM subcatcid WHERE codsubcat = ?");
			for (String codigo : codigos) {
				pst.setString(1, codigo);
				ResultSet rs = pst.executeQuery();
				if (rs.next()) {
					SubcategoriaCID cid = new SubcategoriaCID();
					cid.setCodsubcat(rs.getString(1));
					cid.setDescricao(rs.getString(2));
					cids.add(cid);
				}
			}
			return cids;
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException(
					"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		} finally {
			DataBaseManager.close(pst);
		}
	}

	/**
	 * As visitas do paciente, cada uma com os seus itens.
	 */
	public static List<Visita> getVisitas(String q1) throws BorboletaDataBaseException, BorboletaFileException {
		List<Visita> visitas = new ArrayList<Visita>();
		try {
			// One connection serves the visit query and every item query of this patient.
			Connection connection = DataBaseConnector.getInstance().openConnection();
			for (Hashtable<String, String> hash : consulta(connection, "visita", q1, null)) {
				Visita visita = new Visita(hash);
				// The visit's NUM_VISITA selects its rows in each visita_TIPO table and in
				// visita_cid.
				String num = hash.get("NUM_VISITA");
				for (String tipo : Visita.ITENS) {
					for (Hashtable<String, String> item : consulta(connection, "visita_" + tipo, q1, num)) {
						visita.addItem(tipo, item);
					}
				}
				// visita_cid rows give only the code, so these CIDs carry no description.
				for (Hashtable<String, String> item : consulta(connection, "visita_cid", q1, num)) {
					SubcategoriaCID cid = new SubcategoriaCID();
					cid.setCodsubcat(item.get("CODSUBCAT"));
					visita.getCIDs().add(cid);
				}
				visitas.add(visita);
			}
			return visitas;
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException(
					"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		}
	}

	private static List<Hashtable<String, String>> consulta(Connection connection, String tabela, String q1,
			String numVisita) throws SQLException, BorboletaDataBaseException {
		// The table name is part of the SQL text, so it comes only from the fixed names in this
		// class. With numVisita null, the query lists the patient's visits ordered by NUM_VISITA.
		// Otherwise it selects one visit's rows.
		PreparedStatement pst = connection.prepareStatement("SELECT * FROM " + tabela + " WHERE Q1 = ?"
				+ (numVisita == null ? " ORDER BY NUM_VISITA" : " AND NUM_VISITA = ?"));
		try {
			pst.setString(1, q1);
			if (numVisita != null) {
				pst.setString(2, numVisita);
			}
			return DataBaseManagerUtils.convertResultSettoList(pst.executeQuery());
		} finally {
			DataBaseManager.close(pst);
		}
	}

	/**
	 * Grava cada visita do paciente com os seus itens, substituindo o que havia com o mesmo
	 * NUM_VISITA.
	 */
	public static void insertUpdate(String q1, List<Visita> visitas)
			throws BorboletaDataBaseException, BorboletaFileException {
		try {
			Connection connection = DataBaseConnector.getInstance().openConnection();
			for (Visita visita : visitas) {
				// Deleting this Q1 and NUM_VISITA from all six tables first means a second save of
				// the same visit does not duplicate items. Items removed from the visit also
				// disappear from the tables.
				String num = visita.getVisita().get("NUM_VISITA");
				for (String tabela : new String[] {"visita", "visita_medida", "visita_dificuldade",
						"visita_participante", "visita_procedimento", "visita_cid"}) {
					PreparedStatement pst = connection.prepareStatement("DELETE FROM " + tabela + " WHERE Q1 = ? AND NUM_VISITA = ?");
					pst.setString(1, q1);
					pst.setString(2, num);
					pst.executeUpdate();
					DataBaseManager.close(pst);
				}
				insere(connection, "visita", visita.getVisita(), q1, num);
				for (int i = 0; i < Visita.ITENS.length; i++) {
					for (Prontuario item : visita.getItens(Visita.ITENS[i])) {
						// Copying keeps the name removal, and the Q1 and NUM_VISITA writes in
						// insere, out of the item's own map. The visit row itself gets no copy, so
						// its map does receive both keys.
						Hashtable<String, String> campos = new Hashtable<String, String>(item.getProntuario());
						// NOMES[i] pairs with ITENS[i] by position. For participante the entry is
						// the empty string, and removing that key changes nothing.
						campos.remove(NOMES[i]);
						insere(connection, "visita_" + Visita.ITENS[i], campos, q1, num);
					}
				}
				for (SubcategoriaCID cid : visita.getCIDs()) {
					Hashtable<String, String> campos = new Hashtable<String, String>();
					campos.put("CODSUBCAT", cid.getCodsubcat());
					insere(connection, "visita_cid", campos, q1, num);
				}
			}
		} catch (SQLException sqle) {
			throw new BorboletaDataBaseException(
					"Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
		}
	}

	private static void insere(Connection connection, String tabela, Hashtable<String, String> campos, String q1,
			String numVisita) throws SQLException {
		// These two puts override any Q1 or NUM_VISITA already in the map, so every inserted row
		// belongs to the visit being saved.
		campos.put("Q1", q1);
		campos.put("NUM_VISITA", numVisita);
		PreparedStatement pst = DataBaseManagerUtils.criaInsert(connection, tabela, campos);
		try {
			pst.executeUpdate();
		} finally {
			DataBaseManager.close(pst);
		}
	}
}
