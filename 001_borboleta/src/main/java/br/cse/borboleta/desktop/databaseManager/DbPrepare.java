package br.cse.borboleta.desktop.databaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;

public interface DbPrepare {

    /**
     * Cria a string de atualização a partir da hashtable passada
     *
     * @param connection
     * @param tabela
     * @param campos
     * @param where
     * @throws SQLException
     */
    public PreparedStatement criaUpdate(Connection connection, String tabela,
	    Hashtable<String, String> campos, String where) throws SQLException;

    /**
     * Cria a string de inserção a partir da hashtable passada
     *
     * @param connection
     * @param tabela
     * @param campos
     * @throws SQLException
     */
    public PreparedStatement criaInsert(Connection connection, String tabela,
	    Hashtable<String, String> campos) throws SQLException;
}
