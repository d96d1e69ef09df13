package br.cse.borboleta.movel.command;

import br.cse.borboleta.movel.data.Paciente;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Guarda os pacientes do celular no record store "pacientes", um registro por Q1. Cada registro
 * leva tambem o indicador enviado (o paciente ja foi mandado ao servidor); quem grava um paciente
 * novo ou alterado passa false. Um erro do record store chega a quem chamou como RuntimeException.
 */
public class InfoPacienteCommand {

	private static final String STORE = "pacientes";

	public static void addInfoPaciente(Paciente paciente, boolean enviado) {
		grava(paciente, enviado);
	}

	public static void updateInfoPaciente(Paciente paciente, boolean enviado) {
		grava(paciente, enviado);
	}

	/**
	 * Os pacientes guardados, na ordem dos registros.
	 */
	public static Vector getPacientes() {
		Vector pacientes = new Vector();
		try {
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			try {
				RecordEnumeration re = rs.enumerateRecords(null, null, false);
				while (re.hasNextElement()) {
					pacientes.addElement(le(re.nextRecord()));
				}
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
		return pacientes;
	}

	/**
	 * Substitui o registro do paciente com o mesmo Q1, ou acrescenta um.
	 */
	private static void grava(Paciente paciente, boolean enviado) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream saida = new DataOutputStream(bytes);
			saida.writeBoolean(enviado);
			Hashtable propriedades = paciente.getPropriedades();
			saida.writeInt(propriedades.size());
			for (Enumeration e = propriedades.keys(); e.hasMoreElements();) {
				String chave = (String) e.nextElement();
				saida.writeUTF(chave);
				saida.writeUTF((String) propriedades.get(chave));
			}
			byte[] registro = bytes.toByteArray();

			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			try {
				RecordEnumeration re = rs.enumerateRecords(null, null, false);
				while (re.hasNextElement()) {
					int id = re.nextRecordId();
					if (paciente.getQ1().equals(le(rs.getRecord(id)).getQ1())) {
						rs.setRecord(id, registro, 0, registro.length);
						return;
					}
				}
				rs.addRecord(registro, 0, registro.length);
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	private static Paciente le(byte[] registro) throws IOException {
		DataInputStream entrada = new DataInputStream(new ByteArrayInputStream(registro));
		entrada.readBoolean();
		Paciente paciente = new Paciente();
		for (int n = entrada.readInt(); n > 0; n--) {
			paciente.setProperty(entrada.readUTF(), entrada.readUTF());
		}
		return paciente;
	}
}
