package br.cse.borboleta.desktop.databaseManager;

import br.cse.borboleta.desktop.data.Agenda;
import br.cse.borboleta.desktop.data.Medicamento;
import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.spec.Definicao;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerAgenda;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerMedicamento;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerPaciente;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.desktop.gui.listeners.BorboletaProgressListener;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Centraliza a gerência de todos os acessos ao banco de dados
 */
public class DataBaseManager {
  private static final SimpleDateFormat formatter = new SimpleDateFormat(
      "yyyy-MM-dd");

  /**
   * Retorna um Paciente para uma determinada chave (registro)
   *
   * @param q1
   *          - chave do Paciente
   * @return objeto completo do Paciente
   * @throws BorboletaDataBaseException
   *           - Erro de acesso ao banco de dados
   */
  public Paciente getPaciente(String q1) throws BorboletaDataBaseException {
    return new DataBaseManagerPaciente().getPaciente(q1);
  }

  /**
   * Retorna uma lista completa de todos os Pacientes Não fornece indicação
   * de progresso
   *
   * @return List com Pacientes
   * @throws BorboletaDataBaseException
   *           - Erro de acesso ao banco de dados
   */
  public List<Paciente> getAllPacientes() throws BorboletaDataBaseException {
    return getAllPacientes(null);
  }

  /**
   * Retorna uma lista completa de todos os Pacientes
   *
   * @param bpl
   *          - Indicador de progresso
   * @return List com Pacientes
   * @throws BorboletaDataBaseException
   *           - Erro de acesso ao banco de dados
   */
  public List<Paciente> getAllPacientes(BorboletaProgressListener bpl)
      throws BorboletaDataBaseException {
    return new DataBaseManagerPaciente().getAllPacientes(bpl);
  }

  /**
   * @return a lista de pacientes escolhidos pelo médico
   */
  public List<Paciente> getPacientesEscolhidos()
      throws BorboletaDataBaseException {
    return new DataBaseManagerPaciente().getPacientesEscolhidos();
  }

  /**
   * Retorna a lista de agendamentos de um médico
   *
   * @param q1
   * @throws BorboletaDataBaseException
   */
  public List<Agenda> getAgendaByQ1(String q1) throws BorboletaDataBaseException {
    return DataBaseManagerAgenda.getAllAgenda(q1);
  }

  /**
   * Retorna a lista de agendamentos de todos os médicos em uma determinada
   * data
   *
   * @param data
   * @throws BorboletaDataBaseException
   */
  public List<Agenda> getAgendaByData(Date data)
      throws BorboletaDataBaseException {
    return DataBaseManagerAgenda.getAllAgendaByDate(data);
  }

  /**
   * Cria um agendamento
   *
   * @param data
   * @param matricula
   */
  public static Agenda criaAgenda(Date data, String matricula) {
    Hashtable<String, String> hash = new Hashtable<String, String>();
    hash.put("DATA", formatter.format(data));
    hash.put("Q1", matricula);
    return new Agenda(hash, matricula);
  }

  /**
   * Cria e inseri um agendamento
   *
   * @param data
   * @param matricula
   * @throws BorboletaDataBaseException
   * @throws BorboletaFileException
   */
  public void insereAgenda(Date data, String matricula)
      throws BorboletaDataBaseException, BorboletaFileException {
    DataBaseManagerAgenda.insert(criaAgenda(data, matricula));
  }

  // /////////////////////////////////
  // medicamento a partir deste ponto
  /**
   * Retorna um Medicamento para uma determinada chave (registro)
   *
   * @param id
   *          - chave do medicamento
   * @return objeto completo do medicamento
   * @throws BorboletaDataBaseException
   *           - Erro de acesso ao banco de dados
   */
  public Medicamento getMedicamento(String id)
      throws BorboletaDataBaseException {
    return new DataBaseManagerMedicamento().getMedicamento(id);
  }

  /**
   * Retorna uma lista com todos os medicamentos cadastrados
   *
   * @return List com objetos Medicamento
   * @throws BorboletaDataBaseException
   *           - Erro de acesso ao banco de dados
   */
  public List<Medicamento> getAllMedicamentos()
      throws BorboletaDataBaseException {
    return new DataBaseManagerMedicamento().getAllMedicamentos();
  }

  public static void close(Connection connection) {
  }

  public static void close(Statement st) {
    if (st != null) {
      try {
        st.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }

  public static void close(ResultSet rs) {
    if (rs != null) {
      try {
        rs.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Insere ou atualiza paciente no banco de dados
   *
   * @param paciente
   * @throws BorboletaDataBaseException
   * @throws BorboletaFileException
   */
  public void insertUpdate(Paciente paciente)
      throws BorboletaDataBaseException, BorboletaFileException {
    new DataBaseManagerPaciente().insertUpdate(paciente);
  }

  /**
   * Inseri ou atualiza os pacientes sinalizados para o conjunto de pacientes
   * escolhidos pelo médico
   *
   * @param paciente
   * @throws BorboletaDataBaseException
   * @throws BorboletaFileException
   */
  public void insertUpdateEscolhidos(Paciente paciente)
      throws BorboletaDataBaseException, BorboletaFileException {
    new DataBaseManagerPaciente().insertUpdateEscolhidos(paciente);
  }

  /**
   * @param raiz
   *          - a raiz do documento XML
   * @param lista
   *          - a lista de definições a ser exportada
   * @return o XML com as definições exportadas
   * @throws ParserConfigurationException
   * @throws SQLException
   * @throws BorboletaException
   */
  public XMLExport exporta(String raiz, List<Definicao> lista)
      throws ParserConfigurationException, SQLException, BorboletaException {
    // cria o XML
    XMLExport xmle = new XMLExport(raiz);

    for (Definicao d : lista) {
      d.exporta(xmle);
    }

    return xmle;
  }
}
