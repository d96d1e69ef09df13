package br.cse.borboleta.movel.persistencia.xml;

import org.kxml2.io.KXmlParser;

abstract class LerHashEntry implements ILeitorObjeto {


	public abstract Object getChave();
	

	/**
	 * @throws Exception
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser) throws Exception {
		// nothing to do
	}
	
	public abstract Object getObjeto();

	public void finaliza() {
		// nothing to do		
	}
}
