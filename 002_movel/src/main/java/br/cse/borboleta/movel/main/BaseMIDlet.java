/*
 * Common MIDlet base with empty pause and destroy hooks, plus a static helper that shows an error
 * dialog with a localized title and OK button.
 */
package br.cse.borboleta.movel.main;

import com.sun.lwuit.Dialog;

import javax.microedition.midlet.MIDlet;

/**
 * Base dos MIDlets do Borboleta.
 */
public abstract class BaseMIDlet extends MIDlet {

	public static void mostraMsgErro(String texto) {
		Dialog.show(BorboletaNewMain.getI18NLabel("alert.titulo.erro"), texto, BorboletaNewMain.getI18NLabel("alert.btnOk"), null);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean incondicional) {
	}
}
