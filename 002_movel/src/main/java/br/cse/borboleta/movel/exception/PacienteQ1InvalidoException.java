/*
 * Checked exception whose message is the alert.msg.q1Obrigatorio label, read when constructed.
 */
package br.cse.borboleta.movel.exception;

import br.cse.borboleta.movel.main.BorboletaNewMain;

public class PacienteQ1InvalidoException extends Exception {

	public PacienteQ1InvalidoException() {
		super(BorboletaNewMain.getI18NLabel("alert.msg.q1Obrigatorio"));
	}
}
