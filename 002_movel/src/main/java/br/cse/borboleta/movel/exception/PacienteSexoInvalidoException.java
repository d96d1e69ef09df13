/*
 * Checked exception whose message is the alert.msg.sexoObrigatorio label, read at construction.
 */
package br.cse.borboleta.movel.exception;

import br.cse.borboleta.movel.main.BorboletaNewMain;

public class PacienteSexoInvalidoException extends Exception {

	public PacienteSexoInvalidoException() {
		super(BorboletaNewMain.getI18NLabel("alert.msg.sexoObrigatorio"));
	}
}
