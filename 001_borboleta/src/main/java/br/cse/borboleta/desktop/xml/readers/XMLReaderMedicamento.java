/*
 * Reads a medicamento XML file back into a list of Medicamento objects. Each "medicamento" child
 * of the document root becomes one Medicamento, built from that element's fields and named by its
 * NOMEGEN field.
 */
package br.cse.borboleta.desktop.xml.readers;

import br.cse.borboleta.desktop.data.Medicamento;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Le o XML que Medicamento.toXML escreve (MEDICAMENTOS/medicamento).
 */
public class XMLReaderMedicamento {

	public List<Medicamento> readXml(String path) throws Exception {
		List<Medicamento> medicamentos = new ArrayList<Medicamento>();
		for (Element elemento : LeitorXML.filhos(LeitorXML.raiz(path), "medicamento")) {
			Hashtable<String, String> hash = LeitorXML.campos(elemento);
			// If an element has no NOMEGEN field, Hashtable.get returns null and the Medicamento
			// gets a null name.
			medicamentos.add(new Medicamento(hash, hash.get("NOMEGEN")));
		}
		return medicamentos;
	}
}
