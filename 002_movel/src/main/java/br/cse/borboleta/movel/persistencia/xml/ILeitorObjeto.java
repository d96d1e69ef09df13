package br.cse.borboleta.movel.persistencia.xml;

import org.kxml2.io.KXmlParser;

/**
 * Leitor de um objeto em XML: ReadXML chama inicializa na tag de inicio do objeto, parseTag em
 * cada tag filha, confere as tags de getObrigatorios e chama finaliza.
 */
public interface ILeitorObjeto {

	public void inicializa(KXmlParser parser) throws Exception;

	public void parseTag(KXmlParser parser) throws Exception;

	public Object getObjeto();

	public String[] getObrigatorios();

	public void finaliza();
}
