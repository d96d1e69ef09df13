package br.cse.borboleta.desktop.data.spec;

import org.w3c.dom.Element;

/**
 * Objeto de dados que pode ser exportado em XML.
 */
public interface BorboletaObject {
	/**
	 * Escreve o objeto como filho de parent, sob a sua tag padrao.
	 */
	public void toXML(Element parent) throws Exception;

	public void toXML(Element parent, String nomeTag) throws Exception;
}
