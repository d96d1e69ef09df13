/*
 * ProblemaNecessidade kind with nothing added; LerVidaCotidiana fills one from a vidaCotidiana
 * tag.
 */
package br.cse.borboleta.movel.data;

public class VidaCotidiana extends ProblemaNecessidade {
}
