/*
 * Playback screen for one media item. An Imagem is shown as a Label icon; anything else has its
 * bytes read from the multimidia record store and played in a MediaComponent, as WAV for Audio and
 * 3GPP otherwise. Back closes any player and returns to the same list form.
 */
package br.cse.borboleta.movel.newmultimidia;

import br.cse.borboleta.movel.data.Audio;
import br.cse.borboleta.movel.data.Imagem;
import br.cse.borboleta.movel.data.Midia;
import br.cse.borboleta.movel.main.BaseMIDlet;
import br.cse.borboleta.movel.main.BorboletaNewMain;

import com.sun.lwuit.Command;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.MediaComponent;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;

import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Mostra uma Imagem ou toca um Audio / Video a partir dos bytes do seu registro.
 */
public class TocadorForm extends Form implements ActionListener {

	private MultimidiaForm multimidiaForm;
	private Player player;
	private Command cmdVoltar;

	/**
	 * midia must be a Midia or the cast throws; its description becomes the title.
	 */
	public TocadorForm(MultimidiaForm multimidiaForm, Object midia) {
		this.multimidiaForm = multimidiaForm;
		setLayout(new BorderLayout());
		setTitle(((Midia) midia).getDesc());
		if (midia instanceof Imagem) {
			addComponent(BorderLayout.CENTER, new Label(((Imagem) midia).toImage()));
		} else {
			// Media that is neither Audio nor Imagem, such as Video, is played as video/3gpp.
			tocar(((Midia) midia).getRecordId(), midia instanceof Audio ? "audio/x-wav" : "video/3gpp");
		}
		cmdVoltar = new Command(BorboletaNewMain.getI18NLabel("btnVoltar"));
		addCommand(cmdVoltar);
		addCommandListener(this);
	}

	private void tocar(int recordId, String tipo) {
		try {
			// The bytes are copied out before the store closes, and the player reads them from
			// memory.
			RecordStore rs = RecordStore.openRecordStore("multimidia", true);
			byte[] bytes;
			try {
				bytes = rs.getRecord(recordId);
			} finally {
				rs.closeRecordStore();
			}
			player = Manager.createPlayer(new ByteArrayInputStream(bytes), tipo);
			player.realize();
			MediaComponent componente = new MediaComponent(player);
			addComponent(BorderLayout.CENTER, componente);
			componente.start();
		} catch (Exception ex) {
			// On failure an error dialog appears; the form still opens and Back still works.
			BaseMIDlet.mostraMsgErro(BorboletaNewMain.getI18NLabel("form.multimidia.erroTocar") + ex.getMessage());
		}
	}

	public void actionPerformed(ActionEvent arg) {
		if (arg.getSource() == cmdVoltar) {
			// Stays null for images and when createPlayer failed.
			if (player != null) {
				player.close();
				player = null;
			}
			multimidiaForm.show();
		}
	}
}
