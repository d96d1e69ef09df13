/*
 * Checked exception whose message is the alert.msg.nomeObrigatorio label, read at construction.
 */
package br.cse.borboleta.movel.exception;

import br.cse.borboleta.movel.main.BorboletaNewMain;

public class PacienteNomeInvalidoException extends Exception {

	public PacienteNomeInvalidoException() {
		super(BorboletaNewMain.getI18NLabel("alert.msg.nomeObrigatorio"));
	}
}
