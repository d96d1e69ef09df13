/*
 * The program's base checked exception, carrying only a message. The file and database exceptions
 * extend it.
 */
package br.cse.borboleta.desktop.exceptions;

public class BorboletaException extends Exception {
	private static final long serialVersionUID = 1L;

	public BorboletaException(String mensagem) {
		super(mensagem);
	}
}
