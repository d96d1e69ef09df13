/*
 * UI helpers that build a component by class name through reflection, set its text when it is a
 * Label or TextArea, and forward label lookups to BorboletaNewMain.
 */
package br.cse.borboleta.movel.newview;

import br.cse.borboleta.movel.main.BorboletaNewMain;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;

public class GuiUtil {

	/**
	 * Cria o componente da classe className com o texto dado e o poe em container, quando ha um.
	 */
	public static Component addComponent(Container container, String className, String texto) {
		Component componente;
		try {
			// The class needs a public no-argument constructor; any failure becomes a
			// RuntimeException naming the class.
			componente = (Component) Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new RuntimeException(className + ": " + e.getMessage());
		}
		// Button is a Label in LWUIT, so buttons get their text here; other types get none.
		if (componente instanceof Label) {
			((Label) componente).setText(texto);
		} else if (componente instanceof TextArea) {
			((TextArea) componente).setText(texto);
		}
		if (container != null) {
			container.addComponent(componente);
		}
		return componente;
	}

	public static String getLabel(String chave) {
		return BorboletaNewMain.getI18NLabel(chave);
	}
}
