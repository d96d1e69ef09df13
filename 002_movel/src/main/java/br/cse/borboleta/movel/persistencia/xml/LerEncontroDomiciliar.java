/*
 * Builds one EncontroDomiciliar from an encontroDomiciliar element. parseTag reads scalar child
 * tags straight into ed. For container tags it runs a private loop that walks the container's
 * items with a dedicated reader per item, appends each result to ed, and stops on the container's
 * end tag. inicializa must run first because it creates ed, and tag order matters where one setter
 * reads a value set by an earlier tag. Failures inside activity, exam and problem/need items are
 * rethrown as XmlPullParserException carrying only the message.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.data.ProblemaNecessidade;
import br.cse.borboleta.movel.data.Procedimento;
import br.cse.borboleta.movel.util.Data;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LerEncontroDomiciliar implements ILeitorObjeto  {

	/**
	 * Shared by every parse helper and replaced on each inicializa call.
	 */
	private EncontroDomiciliar ed;

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObjeto()
	 */
	public Object getObjeto() {
		return ed;
	}

	/**
	 * @throws Exception
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#inicializa(org.kxml2.io.KXmlParser)
	 */
	public void inicializa(KXmlParser parser) throws Exception {
		// Created before the tag check, so a wrong start tag still replaces the previous ed.
		ed = new EncontroDomiciliar();
		parser.require(parser.START_TAG, null, "encontroDomiciliar");
	}

	/**
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#getObrigatorios()
	 */
	public String[] getObrigatorios() {
		return new String[]{};
	}

	/**
	 * @throws Exception
	 * @see br.cse.borboleta.movel.persistencia.xml.ILeitorObjeto#parseTag(org.kxml2.io.KXmlParser)
	 */
	public void parseTag(KXmlParser parser) throws Exception {
        // Tag names are case-sensitive except ehProfComAPD, and booleans are true only for the
        // exact text "true".
        String name = parser.getName();
        if(name.equals("id")){
        	ed.setId(Integer.parseInt(parser.nextText()));
        }else if(name.equals("data")){
			// The text is parsed as year, month and day separated by "-", and the result's
			// getTime() value is stored.
			ed.setData(Data.parseDataAnoMesDia(parser.nextText(), "-").getTime());
		}else if(name.equals("inicial")){
			ed.setInicial(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equalsIgnoreCase("ehProfComAPD")){
			// Depends on inicial having been read earlier. With inicial true and the text "true"
			// it calls setProfComAPD; with inicial false, or any other text, it calls setAPD.
			if( Boolean.TRUE.toString().equals(parser.nextText()) && ed.getInicial() ){
				ed.setProfComAPD();
			}else{
				ed.setAPD();
			}
		}else if(name.equals("reavaliacaoMedica")){
			ed.setReavaliacaoMedica(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("reavaliacaoEnfermagem")){
			ed.setReavaliacaoEnfermagem(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("reavaliacaoFisio")){
			ed.setReavaliacaoFisio(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("retornoOutro")){
			ed.setRetornoOutro(parser.nextText());
		}else if(name.equals("rotina")){
			ed.setRotina(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("realizada")){
			ed.setRealizada(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("motivoNaoRealizacao")){
			ed.setMotivoNaoRealizacao(parser.nextText());
		}else if(name.equals("profissional1")){
			ed.setProfissional1(parser.nextText());
		}else if(name.equals("profissional2")){
			ed.setProfissional2(parser.nextText());
		}else if(name.equals("profissional3")){
			ed.setProfissional3(parser.nextText());
		}else if(name.equals("observacao")){
			ed.setObservacao(parser.nextText());
		}else if(name.equals("outroProfissionalRetorno")){
			ed.setOutroProfissionalRetorno(parser.nextText());
		}else if(name.equals("anotacoes")){
			ed.setAnotacoes(parser.nextText());
		}else if(name.equals("anamnese")){
			ed.setAnamnese(parser.nextText());
		}else if(name.equals("retornoAPD")){
			// An empty value leaves the field untouched, while non-numeric text throws
			// NumberFormatException.
			String str = parser.nextText();
			if( !"".equals(str) )
				ed.setRetornoAPD(Integer.parseInt(str));
		}else if(name.equals("tempoRetorno")){
			String str = parser.nextText();
			if( !"".equals(str) )
				ed.setTempoRetorno(Integer.parseInt(str));
		}else if(name.equals("altaAPD")){
			String str = parser.nextText();
			if( !"".equals(str) )
				ed.setAltaAPD(Integer.parseInt(str));
		}else if(name.equals("outroRetorno")){
			ed.setOutroRetorno(parser.nextText());
		}else if(name.equals("profissionalMedico")){
			ed.setProfissionalMedico(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("profissionalEnfermagem")){
			ed.setProfissionalEnfermagem(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("profissionalEnfermeira")){
			ed.setProfissionalEnfermeira(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("profissionalFisioterapia")){
			ed.setProfissionalFisioterapia(Boolean.TRUE.toString().equals(parser.nextText()));
		}else if(name.equals("profissionalOutro")){
			ed.setProfissionalOutro(parser.nextText());
		}else if(name.equals("organizacaoTrabalho")){
			// Unlike the three fields above, an empty value here throws NumberFormatException.
			ed.setOrganizacaoTrabalho(Integer.parseInt(parser.nextText()));
		}
		else if(name.equals("atividadesVidaDiaria")){
			parseTagAtividadesVidaDiaria (parser );
		}
		else if(name.equals("examesFisicos")){
			parseTagExamesFisicos (parser );
		}
		else if(name.equals("problemasNecessidades")){
			parseTagProblemasNecessidades (parser );
		}
		
		else if(name.equals("multimidia")){
			parseTagMultimidia (parser );
		}
		
		else if(name.equals("motivoencontros")){
			parseTagProcedimentos (parser );
		}
		else if(name.equals("profissionais")){
			parseTagProfissionais (parser );
		}
		
	}
	

	/**
	 * Reads each child of profissionais with a new LerProfissional and adds its object to
	 * ed.getProfissionais(); an empty container skips the body entirely.
	 */
	private void parseTagProfissionais(KXmlParser parser) throws XmlPullParserException,
	IOException {
		int tag_type;
		for(
				tag_type = parser.nextTag();
				!(parser.getName().equals("profissionais") && tag_type == KXmlParser.END_TAG);
				tag_type = parser.nextTag()
				){
			
			String tagName = parser.getName();
			parser.require(parser.START_TAG, null, tagName);
			LerProfissional lerProf = new LerProfissional();
			lerProf.inicializa(parser);
			// The name is re-read after inicializa, so the inner loop ends at whichever element
			// the parser is on afterwards.
			tagName = parser.getName();
			
			// There is no advance before the first pass: tag_type is still START_TAG, so the
			// reader's first parseTag sees the item's own start tag. The loop leaves the parser on
			// the item's end tag, which the require below checks.
			for(
					;
					!(parser.getName().equals(tagName) && tag_type == KXmlParser.END_TAG);
					tag_type = parser.nextTag()
					){
				lerProf.parseTag(parser);
			}
			ed.getProfissionais().addElement(lerProf.getObjeto());

			parser.require(parser.END_TAG, null, tagName);
		}
		
	}
	

	/**
	 * Same walk as parseTagProfissionais for the motivoencontros container, but each item becomes
	 * a Procedimento passed to ed.addProcedimento.
	 */
	private void parseTagProcedimentos(KXmlParser parser) throws XmlPullParserException,
	IOException {
		int tag_type;
		for(
				tag_type = parser.nextTag();
				!(parser.getName().equals("motivoencontros") && tag_type == KXmlParser.END_TAG);
				tag_type = parser.nextTag()
				){
			
			String tagName = parser.getName();
			parser.require(parser.START_TAG, null, tagName);
			LerProcedimento lerProc = new LerProcedimento();
			lerProc.inicializa(parser);
			tagName = parser.getName();
			for(
					;
					!(parser.getName().equals(tagName) && tag_type == KXmlParser.END_TAG);
					tag_type = parser.nextTag()
					){
				lerProc.parseTag(parser);
			}
			Procedimento proc = (Procedimento) lerProc.getObjeto();
			ed.addProcedimento(proc);

			parser.require(parser.END_TAG, null, tagName);
		}
		
	}
	
	/**
	 * Walks the multimidia container, dispatching audio and imagem children to their own readers.
	 */
	private void parseTagMultimidia(KXmlParser parser) throws XmlPullParserException,
	IOException {
		int tag_type;
		for(
				tag_type = parser.nextTag();
				!(parser.getName().equals("multimidia") && tag_type == KXmlParser.END_TAG);
				tag_type = parser.nextTag()
				){
			
			String tagName = parser.getName();
			parser.require(parser.START_TAG, null, tagName);
			// Any other child name leaves the parser on a start tag, so the END_TAG require below
			// throws XmlPullParserException.
			if(tagName.equals("audio")){
				parseTagMultimidiaAudio(parser);
			}else if(tagName.equals("imagem")){
				parseTagMultimidiaImagem(parser);
			}
			parser.require(parser.END_TAG, null, tagName);
		}
		
	}
	
	private void parseTagMultimidiaAudio(KXmlParser parser) throws XmlPullParserException,
	IOException {
		// Seeded with START_TAG so the loop does not stop at once and the reader's first parseTag
		// receives the audio start tag itself. The loop ends on the audio end tag, which the
		// caller then checks.
		int tag_type = KXmlParser.START_TAG;
		
		LerAudio la = new LerAudio();
		la.inicializa(parser);
		
		for(
				;
		!(parser.getName().equals("audio") && tag_type == KXmlParser.END_TAG);
		tag_type = parser.nextTag()
		){
			la.parseTag(parser);
		}
		ed.addAudio(la.getAudio());
	}
	
	private void parseTagMultimidiaImagem(KXmlParser parser) throws XmlPullParserException,
	IOException {
		// As in parseTagMultimidiaAudio, the image reader first sees the imagem start tag and the
		// loop stops on its end tag.
		int tag_type = KXmlParser.START_TAG;
		
		LerImagem li = new LerImagem();
		li.inicializa(parser);
		
		for(
				;
		!(parser.getName().equals("imagem") && tag_type == KXmlParser.END_TAG);
		tag_type = parser.nextTag()
		){
			li.parseTag(parser);
		}
		ed.addImg(li.getImagem());
	}
	
	private void parseTagAtividadesVidaDiaria(KXmlParser parser) throws XmlPullParserException,
	IOException {
		int tag_type;
		for(
				tag_type = parser.nextTag();
		!(parser.getName().equals("atividadesVidaDiaria") && tag_type == KXmlParser.END_TAG);
		tag_type = parser.nextTag()
		){
			String tagName = parser.getName();
			parser.require(parser.START_TAG, null, tagName);
			try {
				LerAtividadeVidaDiaria lerAVD = new LerAtividadeVidaDiaria();
				lerAVD.inicializa(parser);

				int tag_type2;
				// Advances before the first pass, so unlike the professional loop the reader sees
				// only the item's children, never its own start tag.
				for(
						tag_type2 = parser.nextTag();
						!(parser.getName().equals(tagName) && tag_type2 == KXmlParser.END_TAG);
						tag_type2 = parser.nextTag()
						){
					lerAVD.parseTag(parser);
				}
				ed.getAtividades().addElement(lerAVD.getObjeto());
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new XmlPullParserException(ex.getMessage());
			}
			parser.require(parser.END_TAG, null, tagName);
		}
	}
	
	/**
	 * Same structure as parseTagAtividadesVidaDiaria, adding each LerExameFisico result to
	 * ed.getExameFisico().
	 */
	private void parseTagExamesFisicos (KXmlParser parser) throws XmlPullParserException,
	IOException {
		int tag_type;
		for(
				tag_type = parser.nextTag();
				!(parser.getName().equals("examesFisicos") && tag_type == KXmlParser.END_TAG);
				tag_type = parser.nextTag()
				){			
			String tagName = parser.getName();
			parser.require(parser.START_TAG, null, tagName);
			try {
				LerExameFisico lerEF = new LerExameFisico();
				lerEF.inicializa(parser);

				int tag_type2;
				for(
						tag_type2 = parser.nextTag();
						!(parser.getName().equals(tagName) && tag_type2 == KXmlParser.END_TAG);
						tag_type2 = parser.nextTag()
						){
					lerEF.parseTag(parser);
				}
				ed.getExameFisico().addElement(lerEF.getObjeto());
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new XmlPullParserException(ex.getMessage());
			}
			parser.require(parser.END_TAG, null, tagName);
		}
	}
	
	
	
	/**
	 * Handles four group tags. situacaoClinicas, cuidadoAtividades and vidaCotidianas each hold a
	 * list of items, while relacionamentos is itself read as a single item.
	 */
	private void parseTagProblemasNecessidades(KXmlParser parser) throws NumberFormatException, IOException, XmlPullParserException {
		int tag_type; 
		for(
				tag_type = parser.nextTag();
		!(parser.getName().equals("problemasNecessidades") && tag_type == KXmlParser.END_TAG);
		tag_type = parser.nextTag()
		){
			String tagName = parser.getName();
			parser.require(parser.START_TAG, null, tagName);
			try {
				if(tagName.equals("situacaoClinicas")){
					tag_type = parser.nextTag();
					// An empty group such as <situacaoClinicas></situacaoClinicas> ends right
					// away, and continue runs the loop update, moving on to the next group.
					if(parser.getName().equals(tagName) && (tag_type == KXmlParser.END_TAG) ){
						continue;
					}
					String tagNameSC = null;
					// Each pass requires the parser on an item start tag, reads the item up to its
					// end tag, then steps forward. The loop breaks on the group's end tag, which
					// the outer update then steps past; item names are not checked here.
					for(;;){
						tagNameSC = parser.getName();
						parser.require(parser.START_TAG, null, tagNameSC);
						parseTagSituacaoClinica(parser);
						parser.require(parser.END_TAG, null, tagNameSC);
						tag_type = parser.nextTag();
						if(parser.getName().equals(tagName) && (tag_type == KXmlParser.END_TAG) ){
							break;	// sai do laço
						}						
					}	
				}else if(tagName.equals("cuidadoAtividades")){
					tag_type = parser.nextTag();
					if(parser.getName().equals(tagName) && (tag_type == KXmlParser.END_TAG) ){
						continue;
					}
					String tagNameCA = null;
					for(;;){
						tagNameCA = parser.getName();
						parser.require(parser.START_TAG, null, tagNameCA);
						parseTagCuidadoAtividade(parser);
						parser.require(parser.END_TAG, null, tagNameCA);
						tag_type = parser.nextTag();
						if(parser.getName().equals(tagName) && (tag_type == KXmlParser.END_TAG) ){
							break;	// sai do laço
						}						
					}	
				}else if(tagName.equals("vidaCotidianas")){
					tag_type = parser.nextTag();
					if(parser.getName().equals(tagName) && (tag_type == KXmlParser.END_TAG) ){
						continue;
					}
					String tagNameVC = null;
					for(;;){
						tagNameVC = parser.getName();
						parser.require(parser.START_TAG, null, tagNameVC);
						parseTagVidaCotidiana(parser);
						parser.require(parser.END_TAG, null, tagNameVC);
						tag_type = parser.nextTag();
						if(parser.getName().equals(tagName) && (tag_type == KXmlParser.END_TAG) ){
							break;	// sai do laço
						}						
					}	
				}else if(tagName.equals("relacionamentos")){
					// The group element itself is the item, so its reader runs until the
					// relacionamentos end tag.
					if( tag_type == KXmlParser.START_TAG ){
						parseTagRelacionamentos( parser );
					}
				}

			}catch (Exception ex) {
				ex.printStackTrace();
				throw new XmlPullParserException(ex.getMessage());
			}
		}
	}
	
	
	
	
	/**
	 * @throws Exception 
	 */
	private void parseTagRelacionamentos (KXmlParser parser) throws Exception {
		LerRelacionamentos lerRelacionamentos = new LerRelacionamentos();
		parseTagsProblemaNecessidade(parser, lerRelacionamentos, "relacionamentos");
	}
	
	
	/**
	 * @throws IOException 
	 * @throws XmlPullParserException 
	 * @throws Exception
	 */
	private void parseTagSituacaoClinica(KXmlParser parser) throws IOException, XmlPullParserException, Exception {
		LerSituacaoClinica lerSC = new LerSituacaoClinica();
		parseTagsProblemaNecessidade(parser, lerSC, "situacaoClinica");
	}
	
	/**
	 * @throws IOException 
	 * @throws XmlPullParserException 
	 * @throws Exception 
	 */
	private void parseTagCuidadoAtividade(KXmlParser parser) throws IOException, XmlPullParserException, Exception {
		LerCuidadoAtividade lerCA = new LerCuidadoAtividade();
		parseTagsProblemaNecessidade(parser, lerCA, "cuidadoAtividade");		
	}
	
	/**
	 * @throws Exception 
	 */
	private void parseTagVidaCotidiana(KXmlParser parser) throws Exception {
		LerVidaCotidiana lerVC = new LerVidaCotidiana();
		parseTagsProblemaNecessidade(parser, lerVC, "vidaCotidiana");
	}
	
	
	/**
	 * Lê um problema/necessidade até o fim da tag informada e o associa ao encontro.
	 * 
	 * @param parser
	 * @param lerPN
	 * @param tagName
	 * @throws Exception
	 */
	private void parseTagsProblemaNecessidade(KXmlParser parser, ILeitorObjeto lerPN, String tagName) throws Exception {
		// inicializa runs on the item's start tag, so readers that require a tag name, such as
		// LerCuidadoAtividade, reject items with another name.
		lerPN.inicializa(parser);
		int tag_type;
		// Advances before the first pass and stops on the end tag named tagName, leaving the
		// parser there for the callers' END_TAG checks.
		for(tag_type = parser.nextTag();
			!(parser.getName().equals(tagName) && tag_type == KXmlParser.END_TAG);
			tag_type = parser.nextTag())
		{
			lerPN.parseTag(parser);
		}
		// The cast throws ClassCastException if the reader's object is not a ProblemaNecessidade;
		// the item is linked back to ed before it is added.
		ProblemaNecessidade pn = (ProblemaNecessidade)lerPN.getObjeto();
		pn.setEncontroDomiciliar( ed );
		ed.addProblemaNecessidade(pn);
	}
	
	
	public void finaliza() {
	}
	
}
