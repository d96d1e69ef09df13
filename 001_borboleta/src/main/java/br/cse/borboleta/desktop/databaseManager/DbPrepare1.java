package br.cse.borboleta.desktop.databaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Para um driver que implemente corretamente PreparedStatement Inclusive a
 * questão sobre NULL é feita corretamente
 */
public class DbPrepare1 implements DbPrepare {
  private void setString(PreparedStatement pst, Hashtable<String, String> campos)
      throws SQLException {
    Enumeration keys = campos.keys();
    int idx = 1;
    while (keys.hasMoreElements()) {
      String valor = campos.get(keys.nextElement());
      if (valor.equals(DataBaseManagerUtils.NULL_VALUE)) {
        pst.setNull(idx++, Types.CHAR);
      } else {
        pst.setString(idx++, valor);
      }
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
      sql.append(key).append(" = ?");
      if (keys.hasMoreElements()) {
        sql.append(",");
      }
    }
    sql.append(" ").append(where);
    PreparedStatement pst = connection.prepareStatement(sql.toString());
    setString(pst, campos);
    System.out.println(pst.toString());
    return pst;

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
      keys.nextElement();
      sql.append("?");
      if (keys.hasMoreElements()) {
        sql.append(",");
      }
    }
    sql.append(")");
    PreparedStatement pst = connection.prepareStatement(sql.toString());
    setString(pst, campos);
    System.out.println(pst.toString());
    return pst;

  }

}
