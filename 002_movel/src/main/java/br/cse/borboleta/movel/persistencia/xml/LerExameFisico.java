/*
 * Reads a physical exam entry into an ExameFisico: the id tag's text is stored as its measurement,
 * and observacao as free text.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.ExameFisico;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerExameFisico implements ILeitorObjeto {

	ExameFisico exame;
	
	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser)  {
		exame = new ExameFisico();
	}

	/**
	 * Reads the value back through getMedida().getMed_num(), so it reflects the text of the id
	 * tag.
	 */
	public Object getId() {
		return exame.getMedida().getMed_num();
	}
	
	 /** 
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObjeto()
	 */
	public Object getObjeto() {
		return exame;
	}


    final String CAMPOS[] = {
    		"id"
    };
	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObrigatorios()
	 */
	public String[] getObrigatorios() {
		return CAMPOS;
	}

	public void parseTag(KXmlParser parser) throws XmlPullParserException, IOException {
        String name = parser.getName();
        // Consumes every tag's text before the case-insensitive name check, and an element with
        // child elements makes nextText throw.
        String text = parser.nextText();
		if(name.equalsIgnoreCase("id")){
			exame.setMedida(text);
		}
		else if(name.equalsIgnoreCase("observacao")){
			exame.setObservacao(text);
		}
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#finaliza()
	 */
	public void finaliza() {
		
	}
}
