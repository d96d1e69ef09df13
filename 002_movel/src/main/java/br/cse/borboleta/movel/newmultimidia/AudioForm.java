/*
 * Recording screen for a home encounter. The first press of the button opens a capture player and
 * records into memory. The second press stops it, stores the bytes as a new record in the
 * multimidia record store and attaches the media to the encounter. Both Back and the end of a
 * recording pause the counter, close the player and return to a refreshed multimedia list.
 * Subclasses choose the capture locator, the title and how the media is attached.
 */
package br.cse.borboleta.movel.newmultimidia;

import br.cse.borboleta.movel.data.Audio;
import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.main.BaseMIDlet;
import br.cse.borboleta.movel.main.BorboletaNewMain;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.ByteArrayOutputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.RecordControl;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Grava do microfone (capture://audio) com um RecordControl, mostra o tempo num LabelContador e
 * guarda os bytes no record store "multimidia", ligados ao encontro por um Audio.
 */
public class AudioForm extends Form implements ActionListener {

	protected EncontroDomiciliar ed;
	private MultimidiaForm multimidiaForm;
	private String locator;
	private Command cmdVoltar;
	private Button btnGravar;
	private TextField txtDescricao;
	private LabelContador contador;
	private Player player;
	/**
	 * Set when recording starts; actionPerformed treats a non-null value as meaning the button now
	 * stops.
	 */
	private RecordControl controle;
	/**
	 * Memory sink for the recording; read only after commit.
	 */
	private ByteArrayOutputStream saida;

	public AudioForm(MultimidiaForm multimidiaForm, EncontroDomiciliar ed) {
		// Microphone capture with the audio title.
		this(multimidiaForm, ed, "capture://audio", "form.multimidia.audioForm.title");
	}

	/**
	 * locator is the Manager capture URL; titulo is a label key, not display text.
	 */
	protected AudioForm(MultimidiaForm multimidiaForm, EncontroDomiciliar ed, String locator, String titulo) {
		super(getLabel(titulo));
		this.multimidiaForm = multimidiaForm;
		this.ed = ed;
		this.locator = locator;
		setLayout(new BoxLayout(BoxLayout.Y_AXIS));

		contador = new LabelContador(this);
		addComponent(contador);
		addComponent(new Label(getLabel("form.multimidia.labelDescricao")));
		txtDescricao = new TextField();
		addComponent(txtDescricao);
		btnGravar = new Button(getLabel("form.multimidia.btnGravar"));
		btnGravar.addActionListener(this);
		addComponent(btnGravar);

		cmdVoltar = new Command(getLabel("btnVoltar"));
		addCommand(cmdVoltar);
		addCommandListener(this);
	}

	protected static String getLabel(String chave) {
		return BorboletaNewMain.getI18NLabel(chave);
	}

	public void actionPerformed(ActionEvent arg) {
		if (arg.getSource() == cmdVoltar) {
			sair();
		} else if (arg.getSource() == btnGravar && controle == null) {
			gravar();
		} else if (arg.getSource() == btnGravar) {
			parar();
		}
	}

	private void gravar() {
		try {
			// Order matters: the player must be realized before getControl returns its
			// RecordControl, and the stream must be set before startRecord.
			player = Manager.createPlayer(locator);
			player.realize();
			controle = (RecordControl) player.getControl("RecordControl");
			saida = new ByteArrayOutputStream();
			controle.setRecordStream(saida);
			controle.startRecord();
			player.start();
			contador.inicializaTimer();
			btnGravar.setText(getLabel("form.multimidia.btnParar"));
		} catch (Exception ex) {
			// Cleared so the next press tries to record again instead of calling parar on a
			// recording that never started.
			controle = null;
			BaseMIDlet.mostraMsgErro(getLabel("form.multimidia.erroGravar") + ex.getMessage());
		}
	}

	/**
	 * Para a gravacao, guarda os bytes e volta para a lista.
	 */
	private void parar() {
		// Paused first, so the shown time stops even if storing fails.
		contador.setPausarTimer();
		try {
			controle.stopRecord();
			// commit finishes the recording so saida holds the whole clip.
			controle.commit();
			// true creates the store on first use.
			RecordStore rs = RecordStore.openRecordStore("multimidia", true);
			try {
				byte[] bytes = saida.toByteArray();
				// The new record id is what the media object keeps to find its bytes later.
				int recordID = rs.addRecord(bytes, 0, bytes.length);
				// An empty description falls back to the localized placeholder.
				String desc = txtDescricao.getText().equals("") ? getLabel("form.multimidia.semDescricao") : txtDescricao.getText();
				adicionaMidia(desc, recordID);
			} finally {
				// Closed in finally so a failure in adicionaMidia still releases the store.
				rs.closeRecordStore();
			}
		} catch (Exception ex) {
			BaseMIDlet.mostraMsgErro(getLabel("form.multimidia.erroGravar") + ex.getMessage());
		}
		// Runs after an error too, so the user always goes back to the list.
		sair();
	}

	/**
	 * Hook that VideoForm overrides; here the clip goes to ed.addAudio as an Audio.
	 */
	protected void adicionaMidia(String desc, int recordID) {
		ed.addAudio(new Audio(desc, recordID));
	}

	/**
	 * Shared exit for Back and parar; nulling player keeps a second exit from closing it again.
	 */
	private void sair() {
		contador.setPausarTimer();
		if (player != null) {
			player.close();
			player = null;
		}
		// Refreshed before show so a clip just added appears.
		multimidiaForm.atualizaList();
		multimidiaForm.show();
	}
}
