/*
 * Shared reader for the problem/need kinds. Subclasses create the object and check its opening
 * tag, and this class fills id, evolucao, caracterizacao, necessidadeOrientacao and orientacao
 * from child tags.
 */
package br.cse.borboleta.movel.persistencia.xml;

import br.cse.borboleta.movel.data.ProblemaNecessidade;

import org.kxml2.io.KXmlParser;

/**
 * Campos comuns dos leitores de problemas/necessidades; cada leitor cria a sua especie.
 */
abstract class LerProblemaNecessidade implements ILeitorObjeto {

	protected ProblemaNecessidade pn;

	public Object getObjeto() {
		return pn;
	}

	public String[] getObrigatorios() {
		// null means no tag is required, so an empty item is accepted.
		return null;
	}

	public void parseTag(KXmlParser parser) throws Exception {
		String name = parser.getName();
		if (name.equalsIgnoreCase("id")) {
			pn.setId(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("evolucao")) {
			pn.setEvolucao(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("caracterizacao")) {
			pn.setCaracterizacao(Integer.parseInt(parser.nextText()));
		} else if (name.equalsIgnoreCase("necessidadeOrientacao")) {
			// Only the exact text "true" sets the flag; "TRUE" or anything else gives false.
			pn.setNecessidadeOrientacao(Boolean.TRUE.toString().equals(parser.nextText()));
		} else if (name.equalsIgnoreCase("orientacao")) {
			pn.setOrientacao(parser.nextText());
		}
	}

	public void finaliza() {
	}
}
