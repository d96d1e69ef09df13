/*
 * Writes a list of BorboletaObject records to a file as XML under the given root element by
 * filling an XMLExport and saving it; any failure becomes an IOException.
 */
package br.cse.borboleta.desktop.xml.writers;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.xml.XMLExport;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class XMLWriter {

	public void writeXml(List<? extends BorboletaObject> objetos,
			String rootElement, File file) throws IOException {
		try {
			XMLExport e = new XMLExport(rootElement);

			// Para cada objeto adiciona ao XML
			e.add(objetos, null);
			
			// Salva
			e.saveXML(file);

		} catch (Exception ex) {
			ex.printStackTrace();
			// The stack trace is printed first, and only the exception's text is carried into the
			// IOException, not the exception itself.
			throw new IOException(ex.toString());
		}
	}
}
