/*
 * ProblemaNecessidade kind with nothing added; LerRelacionamentos fills one from a relacionamentos
 * tag.
 */
package br.cse.borboleta.movel.data;

public class Relacionamentos extends ProblemaNecessidade {
}
