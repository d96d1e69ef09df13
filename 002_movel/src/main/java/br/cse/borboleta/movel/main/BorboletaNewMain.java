/*
 * Starts the app by initializing LWUIT on this MIDlet, loading the labels and the lookup tables,
 * then showing the home form. It also serves localized text to the whole program from one static
 * Hashtable.
 */
package br.cse.borboleta.movel.main;

import br.cse.borboleta.movel.data.TabelaConsulta;
import br.cse.borboleta.movel.newview.InicialForm;

import com.sun.lwuit.Display;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

public class BorboletaNewMain extends BaseMIDlet {

	private static Hashtable labels;

	protected void startApp() {
		Display.init(this);
		carregaLabels();
		// Forces ruas.xml to load now, so a bad file fails at start rather than on first use.
		TabelaConsulta.getInstance();
		new InicialForm().show();
	}

	/**
	 * O texto da chave no arquivo /labels.properties (chave=valor, UTF-8); uma chave que falta da
	 * a propria chave.
	 */
	public static String getI18NLabel(String chave) {
		// Lazy load covers calls made before startApp runs.
		if (labels == null) {
			carregaLabels();
		}
		String label = (String) labels.get(chave);
		return label != null ? label : chave;
	}

	private static void carregaLabels() {
		labels = new Hashtable();
		try {
			Reader entrada = new InputStreamReader(BorboletaNewMain.class.getResourceAsStream("/labels.properties"), "UTF-8");
			StringBuffer linha = new StringBuffer();
			int c;
			do {
				c = entrada.read();
				if (c == '\n' || c == -1) {
					String texto = linha.toString();
					int igual = texto.indexOf('=');
					// Keeps only lines with a key before '='; '#' lines, blank lines and lines
					// starting with '=' are dropped, and the value keeps its spaces.
					if (igual > 0 && !texto.startsWith("#")) {
						labels.put(texto.substring(0, igual).trim(), texto.substring(igual + 1));
					}
					linha.setLength(0);
				} else if (c != '\r') {
					linha.append((char) c);
				}
			} while (c != -1);
			entrada.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
