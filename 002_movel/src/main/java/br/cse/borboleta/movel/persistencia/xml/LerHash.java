/*
 * Collects repeated entries into a Hashtable. For each entry tag the superclass's parseTag runs
 * first, then the entry reader's key and object are stored.
 */
package br.cse.borboleta.movel.persistencia.xml;

import java.util.Hashtable;

import org.kxml2.io.KXmlParser;

public class LerHash extends LerVarios {

	private Hashtable hash; 

	public LerHash(String nome, String tagChave, String tagValor, ReadXML read) {
		// Wraps the key and value tag names in a LerHashEntrySimples entry reader.
		super(new LerHashEntrySimples(tagChave, tagValor), nome, read);
	}

	public LerHash(String nome, LerHashEntry leitor, ReadXML read) {
		super(leitor, nome, read);
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.LerVarios#getObjeto()
	 */
	public Object getObjeto() {
		return hash;
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.LerVarios#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser) {
		// Each call starts an empty table, and getObjeto returns null before the first call.
		hash = new Hashtable();
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.LerVarios#parseTag(org.kxml2.io.KXmlParser)
	 */
	public void parseTag(KXmlParser parser) throws Exception {
		
		super.parseTag(parser);

		// A repeated key replaces the earlier value, and a null key or object makes Hashtable
		// throw NullPointerException.
		hash.put(
				((LerHashEntry)leitorObjeto).getChave(),
				((LerHashEntry)leitorObjeto).getObjeto()
		);

	}


}
