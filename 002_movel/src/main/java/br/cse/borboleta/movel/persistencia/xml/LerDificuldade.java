/*
 * Reads a Dificuldade from the upper-case child tags NUM_DIF and AJUDA, which are both listed as
 * required, and logs each value at debug level.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.Dificuldade;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerDificuldade implements ILeitorObjeto {

    Dificuldade dificuldade;
    private Log log = LogFactory.getLog();
    
    
    public void parseTag(KXmlParser parser) throws XmlPullParserException,IOException {
    	String name = parser.getName();
    	// Names are compared case-sensitively, so num_dif falls to the unknown-tag branch.
    	if(name.equals("NUM_DIF")){
    		dificuldade.setNum_dif(parser.nextText());
			log.debug("NUM_DIF : " + dificuldade.getNum_dif());
		}else if (name.equals("NUM_VISITA")){
			// The NUM_VISITA text is consumed so the parser moves past it, then it is only logged,
			// never stored.
			String lixo = parser.nextText();
			log.debug("NUM_VISITA : " + lixo);// ignora
		}else if (name.equals("AJUDA")){
			dificuldade.setAjuda(parser.nextText());
			log.debug("AJUDA : " + dificuldade.getAjuda());
		}else{
			// Unknown tags are logged as errors, but their content is not read.
			log.error("LerDificuldade: tag desconhecida " + name);			
		}
    }
    
    public void finaliza() {
    }
    
	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser) {
        // Must be called before parseTag; until then dificuldade is null.
        dificuldade = new Dificuldade();
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObjeto()
	 */
	public Object getObjeto() {
		return dificuldade;
	}


    //  campos obrigatórios da dificuldade
    final String OBRIGATORIOS[] = {
    		"NUM_DIF",
    		"AJUDA",
    };
	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObrigatorios()
	 */
	public String[] getObrigatorios() {
		return OBRIGATORIOS;
	}
}
