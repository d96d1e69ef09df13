package br.cse.borboleta.movel.newmultimidia;

import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.data.Video;

/**
 * Grava da camera (capture://video) como AudioForm e liga a gravacao ao encontro por um Video.
 */
public class VideoForm extends AudioForm {

	public VideoForm(MultimidiaForm multimidiaForm, EncontroDomiciliar ed) {
		super(multimidiaForm, ed, "capture://video", "form.multimidia.videoForm.title");
	}

	protected void adicionaMidia(String desc, int recordID) {
		ed.getVideoList().addElement(new Video(desc, recordID));
	}
}
