/*
 * A BorboletaException variant. DataBaseManagerPaciente rewraps it as a database error when
 * reading a patient.
 */
package br.cse.borboleta.desktop.exceptions;

public class BorboletaFileException extends BorboletaException {
	private static final long serialVersionUID = 1L;

	public BorboletaFileException(String mensagem) {
		super(mensagem);
	}
}
