package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Medicamento;
import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerMedicamento;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.desktop.xml.readers.XMLReaderMedicamento;

import java.io.File;
import java.util.List;

public class ImportMedicamentoPanel extends ImportPanel {
    private static final long serialVersionUID = -2599987264753519515L;

	/**
	 * Clears the earlier contents, then lists each Medicamento; the list shows its toString()
	 * text.
	 */
	@Override
	public void read (File file) 
	throws Exception {
		XMLReaderMedicamento xmlReader = new XMLReaderMedicamento ();
		List<Medicamento> medicamentosImport = xmlReader.readXml (file.getAbsolutePath());
		listObjetosDisponivel.clear ();
		for (Medicamento medicamento : medicamentosImport) {
		    listObjetosDisponivel.addElement(medicamento);
		}
	}

	/**
	 * Stores the Medicamento in registradoscse, replacing the one with the same NOMEGEN.
	 */
	@Override
	public void dbInsertUpdate(BorboletaObject object)
			throws BorboletaDataBaseException, BorboletaFileException {
		new DataBaseManagerMedicamento().insertUpdate((Medicamento) object);
	}


	
}
