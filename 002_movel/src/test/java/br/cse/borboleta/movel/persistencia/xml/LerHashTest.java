/*
 * Feeds XML strings through ReadXML and a LerHash, which uses the given entry reader to build a
 * Hashtable of records keyed by their id as a string.
 */
package br.cse.borboleta.movel.persistencia.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.cse.borboleta.movel.data.Dieta;
import br.cse.borboleta.movel.data.Exame;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;

import org.junit.Test;

public class LerHashTest {

	private static Hashtable le(String xml, String nome, LerHashEntry leitor) throws Exception {
		ReadXML read = new ReadXML(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		return (Hashtable) read.ler(new LerHash(nome, leitor, read));
	}

	@Test
	public void dietasEExames() throws Exception {
		// In the second dieta, id comes after descricao and an extra Q1 tag is present, so tag
		// order and that extra tag do not block reading.
		Hashtable dietas = le("<dietas><dieta><id>1</id><descricao>Livre</descricao></dieta>"
				+ "<dieta><Q1>100</Q1><descricao>Pastosa</descricao><id>2</id></dieta></dietas>", "dietas", new LerDieta());
		assertEquals(2, dietas.size());
		assertEquals(2, ((Dieta) dietas.get("2")).getId());

		// Whitespace between elements is accepted.
		Hashtable exames = le("<exames>\n <exame><id>7</id><descricao>Glicemia</descricao></exame>\n</exames>", "exames", new LerExame());
		assertEquals(7, ((Exame) exames.get("7")).getId());
	}

	@Test
	public void tagObrigatoriaAusente() throws Exception {
		try {
			le("<exames><exame><id>7</id></exame></exames>", "exames", new LerExame());
			fail();
		} catch (Exception e) {
			// A missing required tag throws, and the message ends with that tag's name.
			assertTrue(e.getMessage(), e.getMessage().endsWith("descricao"));
		}
	}
}
