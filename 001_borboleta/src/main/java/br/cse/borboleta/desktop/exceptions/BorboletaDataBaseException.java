/*
 * A BorboletaException for database failures. Callers here add the SQL error text to its message.
 */
package br.cse.borboleta.desktop.exceptions;

public class BorboletaDataBaseException extends BorboletaException {
	private static final long serialVersionUID = 1L;

	public BorboletaDataBaseException(String mensagem) {
		super(mensagem);
	}
}
