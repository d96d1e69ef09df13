package br.cse.borboleta.desktop.databaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Gerencia a forma de construcao de PreparedStatement para ser utilizado nos
 * drivers que não implementam PreparedStatement corretamente: os valores são
 * escritos diretamente no SQL.
 */
public class DbPrepare2 implements DbPrepare {
    /**
     * Acrescenta ao SQL o valor entre aspas, ou null.
     *
     * @param sql
     * @param valor
     */
    private void setValor(StringBuffer sql, String valor) {
	if (valor.equals(DataBaseManagerUtils.NULL_VALUE)) {
	    sql.append("null");
	} else {
	    sql.append("'").append(valor).append("' ");

	}
    }

    /**
     * Cria a string de atualização a partir da hashtable passada
     *
     * @param connection
     * @param tabela
     * @param campos
     * @param where
     * @throws SQLException
     */
    @Override
    public PreparedStatement criaUpdate(Connection connection, String tabela,
	    Hashtable<String, String> campos, String where) throws SQLException {
	StringBuffer sql = new StringBuffer();
	sql.append("update ").append(tabela).append(" set ");
	Enumeration<String> keys = campos.keys();
	while (keys.hasMoreElements()) {
	    String key = keys.nextElement();
	    sql.append(key).append(" = ");
	    setValor(sql, escapeString(campos.get(key)));
	    if (keys.hasMoreElements()) {
		sql.append(",");
	    }
	}
	sql.append(" ").append(where);
	PreparedStatement pst = connection.prepareStatement(sql.toString());
	System.out.println(pst.toString());
	return pst;

    }

    /**
     * Remove as aspas simples e as barras invertidas do valor a ser inserido
     * no SQL
     *
     * @param value
     *            o valor a ser escrito no SQL
     *
     * @return o valor sem aspas simples e sem barras invertidas
     */
    public String escapeString(String value) {
	return value.replaceAll("['\\\\]", "");
    }

    /**
     * Cria a string de inserção a partir da hashtable passada
     *
     * @param connection
     * @param tabela
     * @param campos
     * @throws SQLException
     */
    @Override
    public PreparedStatement criaInsert(Connection connection, String tabela,
	    Hashtable<String, String> campos) throws SQLException {
	StringBuffer sql = new StringBuffer();
	sql.append("insert into ").append(tabela).append(" (");
	Enumeration<String> keys = campos.keys();
	while (keys.hasMoreElements()) {
	    String key = keys.nextElement();
	    sql.append(key);
	    if (keys.hasMoreElements()) {
		sql.append(",");
	    }
	}
	sql.append(") values (");
	keys = campos.keys();
	while (keys.hasMoreElements()) {
	    String key = keys.nextElement();
	    setValor(sql, escapeString(campos.get(key)));
	    if (keys.hasMoreElements()) {
		sql.append(",");
	    }
	}
	sql.append(")");
	PreparedStatement pst = connection.prepareStatement(sql.toString());
	System.out.println(pst.toString());
	return pst;

    }

}
