package br.cse.borboleta.desktop.databaseManager;

import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class DataBaseConnector {
  private String port;
  private String host;
  private String database;
  private String driverId;
  private String connectionURL = null; // URL de conexão
  private String connector;
  private String user;
  private String password;
  private static DataBaseConnector instance = null; // objeto unico desta classe
  // objeto unico da classe connection que será disponibilizado à toda
  // aplicação
  private static Connection connection = null;

  /**
   * Construtor privado da classe Garantindo que ela não possa ser
   * instanciada através do contrutor
   *
   */
  private DataBaseConnector() {

  }

  /**
   * Método que implementa o singleton da classe A primeira chamada será
   * chamada da forma <code>DataBaseConnector.getInstance()</code>. Com apenas
   * uma instância desta classe poderá ser devolvida a conexão ao banco de
   * dados com o <code>openConnection</code>
   *
   * @return Retorna uma instância da DataBaseConnector.
   * @throws BorboletaFileException
   */
  public static DataBaseConnector getInstance() throws BorboletaFileException {
    if (instance == null) {
      DataBaseConnector novo = new DataBaseConnector();
      novo.readProperties();
      instance = novo;
    }
    return instance;
  }

  /**
   * Método que inicia a conexão com o banco de dados utilizando o driver
   * JDBC
   *
   * @return Retorna a conexão com o banco de dados.
   * @throws BorboletaDataBaseException
   *
   */
  public synchronized Connection openConnection() throws BorboletaDataBaseException {
    try {
      if (connection == null || connection.isClosed()) {
        Class.forName(connector).newInstance();
        connection = DriverManager.getConnection(connectionURL, user, password);
      }
      return connection;
    } catch (ClassNotFoundException cnfe) {
      throw new BorboletaDataBaseException("Não foi possível abrir conexão com o banco de dados");
    } catch (SQLException sqle) {
      sqle.printStackTrace();
      throw new BorboletaDataBaseException("Erro no acesso ao banco de dados");
    } catch (IllegalAccessException iae) {
      throw new BorboletaDataBaseException("Não foi possível acessar o banco de dados");
    } catch (InstantiationException iae) {
      throw new BorboletaDataBaseException("Não foi possível abrir conexão com o banco de dados");
    }
  }

  public String getConnectionURL() {
    return connectionURL;
  }

  public String getConnector() {
    return connector;
  }

  public String getUser() {
    return user;
  }

  public String getPassword() {
    return password;
  }

  public String[] getProperties() {
    String[] properties = { host, port, database, user, password, driverId,
        connectionURL};
    return properties;
  }

  public String getText(Element n, String id) {
    Node node = n.getElementsByTagName(id).item(0);
    return node.getChildNodes().getLength() > 0 ? node.getChildNodes()
        .item(0).getNodeValue()
        : null;
  }

  /**
   * Método privado que lê o arquivo de properties obtendo informações para
   * conexão ao 'Data Base'.
   *
   * @throws BorboletaFileException
   *
   */
  private void readProperties() throws BorboletaFileException {
    String config = System.getProperty("dbConfig",
        "/configuracoes/dataBaseConfig.xml");

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    try {
      // não resolve entidades externas do arquivo de configurações
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document document = builder.parse(DataBaseConnector.class
          .getResourceAsStream(config));
      Element root = document.getDocumentElement();

      host = getText(root, "host");
      port = getText(root, "port");
      driverId = getText(root, "driverId");
      database = getText(root, "database");
      connectionURL = "jdbc:" + driverId + "://" + host + ":" + port + "/"
          + database;

      connector = getText(root, "jdbc");
      user = getText(root, "user");
      password = getText(root, "password");

    } catch (SAXException sax) {
      throw new BorboletaFileException("Erro no arquivo de configurações.");
    } catch (ParserConfigurationException parser) {
      throw new BorboletaFileException("Erro no arquivo de configurações.");
    } catch (IOException io) {
      throw new BorboletaFileException(
          "Erro na abertura do arquivo de configurações.");
    }
  }

  /**
   * @return the driverId
   */
  public String getDriverId() {
    return driverId;
  }
}
