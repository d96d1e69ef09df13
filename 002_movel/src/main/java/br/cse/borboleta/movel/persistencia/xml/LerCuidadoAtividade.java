/*
 * Builds a CuidadoAtividade from a cuidadoAtividade element, keyed by its id. It reads scalar
 * child tags directly and a nested tipoCuidado element through a LerTipoCuidado reader.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.CuidadoAtividade;
import br.cse.borboleta.movel.data.TipoCuidado;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerCuidadoAtividade extends LerHashEntry{

	CuidadoAtividade ca;
	
	public void inicializa(KXmlParser parser) throws Exception {
		
		// The object is created before the tag check, so a failed require still leaves a fresh,
		// empty CuidadoAtividade behind.
		ca = new CuidadoAtividade();		
        parser.require(parser.START_TAG, null, "cuidadoAtividade");
	}

	public Object getChave() {
		// The key is the id as text, e.g. id 12 gives "12".
		return ca.getId()+"";
	}
	
	public Object getObjeto() {
		return ca;
	}

	/**
	 * Null rather than an empty array, so getObrigatorios hands callers null.
	 */
	final String CAMPOS[] = null;
	
	public String[] getObrigatorios() {
		return CAMPOS;
	}

	public void parseTagTipoCuidado(KXmlParser parser) throws XmlPullParserException, IOException{
		
		LerTipoCuidado ltc = new LerTipoCuidado();
		ltc.inicializa(parser);
		
		int tag_type;
		// Starts one event past the tipoCuidado start tag and hands every event to the nested
		// reader until the matching end tag, where the parser is left.
		for(tag_type = parser.nextTag();
		!(parser.getName().equals("tipoCuidado") && tag_type == KXmlParser.END_TAG);
		tag_type = parser.nextTag()){
			ltc.parseTag(parser);
		}
		ca.setTipoCuidado((TipoCuidado) ltc.getObjeto());
	}
	
	public void parseTag(KXmlParser parser) throws XmlPullParserException, IOException {
		
		String name = parser.getName();
		if(name.equalsIgnoreCase("id")){
			ca.setId(Integer.parseInt(parser.nextText()));
		}
		else if(name.equalsIgnoreCase("evolucao")){
			ca.setEvolucao(Integer.parseInt(parser.nextText()));
		}
		else if(name.equalsIgnoreCase("caracterizacao")){
			ca.setCaracterizacao(Integer.parseInt(parser.nextText()));
		}
		else if(name.equalsIgnoreCase("necessidadeOrientacao")){
			// Only the exact text "true" sets the flag; "TRUE" or an empty value gives false.
			ca.setNecessidadeOrientacao(Boolean.TRUE.toString().equals(parser.nextText()));
		}
		else if(name.equalsIgnoreCase("orientacao")){
			ca.setOrientacao(parser.nextText());
		}
		else if(name.equalsIgnoreCase("tipoCuidado")){
			parseTagTipoCuidado(parser);
		}
	}

}
