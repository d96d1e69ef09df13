package br.cse.borboleta.desktop.data.spec;

import br.cse.borboleta.desktop.data.CategoriaCID;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.exceptions.BorboletaException;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Tabelas de definicoes que podem ser exportadas em XML.
 */
public enum Definicao {
	CATCID("categcid", "categoriaCID");

	private String tabela;
	private String registroXML;

	private Definicao(String tabela, String registroXML) {
		this.tabela = tabela;
		this.registroXML = registroXML;
	}

	/**
	 * Tag de cada registro no XML exportado.
	 */
	public String getRegistroXML() {
		return registroXML;
	}

	/**
	 * Escreve cada linha da tabela sob a raiz do XML.
	 */
	public void exporta(XMLExport xmle) throws SQLException, BorboletaException {
		Statement st = DataBaseConnector.getInstance().openConnection().createStatement();
		try {
			ResultSet rs = st.executeQuery("SELECT * FROM " + tabela);
			while (rs.next()) {
				new CategoriaCID(rs.getShort("codcat"), rs.getString("descricao")).toXML(xmle.getRaiz());
			}
		} catch (SQLException sqle) {
			throw sqle;
		} catch (Exception e) {
			throw new BorboletaException(e.toString());
		} finally {
			DataBaseManager.close(st);
		}
	}
}
