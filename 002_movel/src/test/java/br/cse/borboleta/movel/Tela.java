package br.cse.borboleta.movel;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;

import org.microemu.app.Common;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * O lado do usuario nos testes: emulador com record stores em memoria e busca na tela atual.
 */
public class Tela {

	public static void iniciaEmulador() {
		new Common(null).setRecordStoreManager(new MemoryRecordStoreManager());
	}

	public static Form atual() {
		return Display.getInstance().getCurrent();
	}

	/** O primeiro componente da classe tipo (e com o texto dado, se nao for null). */
	public static Component acha(Container c, Class tipo, String texto) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component filho = c.getComponentAt(i);
			if (tipo.isInstance(filho) && (texto == null || texto.equals(((Label) filho).getText()))) {
				return filho;
			}
			if (filho instanceof Container && acha((Container) filho, tipo, texto) != null) {
				return acha((Container) filho, tipo, texto);
			}
		}
		return null;
	}
}
