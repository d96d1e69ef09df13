package br.cse.borboleta.desktop.databaseManager;

import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DataBaseManagerUtils {
  public static final String NULL_VALUE = "NULL";
  private static DbPrepare dbPrepare = null;

  static {
    try {
      String driverId = DataBaseConnector.getInstance().getDriverId();
      if (driverId.equalsIgnoreCase("mysql")) {
        dbPrepare = new DbPrepare1();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (dbPrepare == null) {
      dbPrepare = new DbPrepare2();
    }

  }

  private static Hashtable<String, String> convertResultSettoHash(ResultSet rs)
      throws SQLException {
    // recuperando a meta informação
    ResultSetMetaData rsmd = rs.getMetaData();
    int numCol = rsmd.getColumnCount();

    Hashtable<String, String> hash = new Hashtable<String, String>();
    for (int i = 1; i <= numCol; i++) {
      String nameCol = rsmd.getColumnName(i).toUpperCase();
      String value = rs.getString(nameCol);
      if (rs.wasNull()) {
        value = NULL_VALUE;
      }
      hash.put(nameCol, value);
    }
    return hash;

  }

  /**
   * Converte uma ResultSet em List (Hashtable campos, Valor)
   *
   * @param rs
   * @return List<Hashtable<String, String>>
   * @throws BorboletaDataBaseException
   */
  public static List<Hashtable<String, String>> convertResultSettoList(
      ResultSet rs) throws BorboletaDataBaseException {

    List<Hashtable<String, String>> objetos = new ArrayList<Hashtable<String, String>>();
    try {
      while (rs.next()) {
        Hashtable<String, String> hash = convertResultSettoHash(rs);
        objetos.add(hash);
      }
      return objetos;
    } catch (SQLException sqle) {
      throw new BorboletaDataBaseException(
          "Erro de manipulação do ResultSet " + sqle.toString());

    }
  }

  /**
   * Converte a linha atual de uma ResultSet em Hashtable (campos, Valor)
   *
   * @param rs
   * @return Hashtable<String, String>
   * @throws BorboletaDataBaseException
   */
  public static Hashtable<String, String> convertResultSettoHashtable(
      ResultSet rs) throws BorboletaDataBaseException {
    try {
      return convertResultSettoHash(rs);
    } catch (SQLException sqle) {
      throw new BorboletaDataBaseException(
          "Erro de manipulação do ResultSet " + sqle.toString());

    }

  }

  /**
   * Inseri ou atualiza um registro na tabela especificada
   *
   * @param tabela
   * @param campos
   * @param where - com um ?, o ultimo parametro do update
   * @param chave - o valor do ? do where
   * @throws BorboletaDataBaseException
   * @throws BorboletaFileException
   */
  public static void insertUpdate(String tabela,
      Hashtable<String, String> campos, String where, String chave)
          throws BorboletaDataBaseException, BorboletaFileException {
    Connection connection = null;
    PreparedStatement pst = null;
    try {
      connection = DataBaseConnector.getInstance().openConnection();
      pst = criaUpdate(connection, tabela, campos, where);
      pst.setString(pst.getParameterMetaData().getParameterCount(), chave);
      int count = pst.executeUpdate();
      if (count == 0) {
        pst.close();
        pst = criaInsert(connection, tabela, campos);
        count = pst.executeUpdate();
        if (count == 0) {
          throw new BorboletaDataBaseException(
              "Erro inserindo registro no banco de dados");
        }
      }
    } catch (SQLException sqle) {
      throw new BorboletaDataBaseException(
          "Ocorreu um erro de comunicação com o banco de dados.\n"
              + sqle.toString());
    } finally {
      DataBaseManager.close(pst);
      DataBaseManager.close(connection);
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
  public static PreparedStatement criaUpdate(Connection connection,
      String tabela, Hashtable<String, String> campos, String where)
          throws SQLException {
    return dbPrepare.criaUpdate(connection, tabela, campos, where);

  }

  /**
   * Cria a string de inserção a partir da hashtable passada
   *
   * @param connection
   * @param tabela
   * @param campos
   * @throws SQLException
   */
  public static PreparedStatement criaInsert(Connection connection,
      String tabela, Hashtable<String, String> campos) throws SQLException {
    return dbPrepare.criaInsert(connection, tabela, campos);

  }

}
