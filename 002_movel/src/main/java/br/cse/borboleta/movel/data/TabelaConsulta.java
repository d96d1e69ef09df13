package br.cse.borboleta.movel.data;

import br.cse.borboleta.movel.persistencia.xml.LerHash;
import br.cse.borboleta.movel.persistencia.xml.ReadXML;

import java.util.Hashtable;

/**
 * Tabelas de consulta do celular, lidas uma vez dos arquivos XML que vem com o programa.
 */
public class TabelaConsulta {

	private static TabelaConsulta instance;

	private TabelaRuas ruas;

	private TabelaConsulta() {
		try {
			ReadXML read = new ReadXML(getClass().getResourceAsStream("/ruas.xml"));
			ruas = new TabelaRuas((Hashtable) read.ler(new LerHash("ruas", "codrua", "nome", read)));
		} catch (Exception e) {
			throw new RuntimeException("ruas.xml: " + e.getMessage());
		}
	}

	public static TabelaConsulta getInstance() {
		if (instance == null) {
			instance = new TabelaConsulta();
		}
		return instance;
	}

	public TabelaRuas getRuas() {
		return ruas;
	}
}
