/*
 * ProblemaNecessidade kind with nothing added; LerSituacaoClinica fills one from a situacaoClinica
 * tag.
 */
package br.cse.borboleta.movel.data;

public class SituacaoClinica extends ProblemaNecessidade {
}
