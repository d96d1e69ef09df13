/*
 * Reads Paciente records from a chosen XML file into the list of available items, and stores each
 * chosen one through DataBaseManager.insertUpdate when the import button fires.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.desktop.xml.readers.XMLReaderPaciente;

import java.io.File;
import java.util.List;

public class ImportPacientePanel extends ImportPanel {
	private static final long serialVersionUID = 31382963224491646L;

	@Override
	public void read (File file) throws Exception {
		XMLReaderPaciente xmlReader = new XMLReaderPaciente ();
		List<Paciente> pacientesImport = xmlReader.readXml (file.getAbsolutePath());
		// Entries are appended without clearing the list first, so entries already in it stay.
		for (Paciente paciente : pacientesImport) {
			listObjetosDisponivel.addElement(paciente);
		}
	}
	@Override
	public void dbInsertUpdate(BorboletaObject object)
	throws BorboletaDataBaseException, BorboletaFileException {
		// The import listener calls this for each chosen row, last row first, and the first
		// exception stops that loop.
		new DataBaseManager().insertUpdate((Paciente) object);
	}
}
