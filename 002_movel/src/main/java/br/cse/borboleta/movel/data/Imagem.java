package br.cse.borboleta.movel.data;

import com.sun.lwuit.Image;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Foto de um encontro: a descricao e o id do registro com os bytes no record store "multimidia".
 */
public class Imagem {

	private String desc;
	private int recordId;

	public Imagem(String desc, int recordId) {
		this.desc = desc;
		this.recordId = recordId;
	}

	public String getDesc() {
		return desc;
	}

	public Image toImage() {
		try {
			RecordStore rs = RecordStore.openRecordStore("multimidia", true);
			try {
				byte[] bytes = rs.getRecord(recordId);
				return Image.createImage(bytes, 0, bytes.length);
			} finally {
				rs.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
}
