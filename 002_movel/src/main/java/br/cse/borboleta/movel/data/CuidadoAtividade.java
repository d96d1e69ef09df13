/*
 * A ProblemaNecessidade that also records a TipoCuidado, set through its one setter.
 */
package br.cse.borboleta.movel.data;

public class CuidadoAtividade extends ProblemaNecessidade {

	private TipoCuidado tipoCuidado;

	public void setTipoCuidado(TipoCuidado tipoCuidado) {
		this.tipoCuidado = tipoCuidado;
	}
}
