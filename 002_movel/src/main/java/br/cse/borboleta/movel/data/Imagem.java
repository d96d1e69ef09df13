/*
 * Turns its record in the "multimidia" record store into an LWUIT Image. toImage opens the store,
 * creating it if absent, decodes the record's bytes and closes the store before returning.
 */
package br.cse.borboleta.movel.data;

import com.sun.lwuit.Image;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Foto de um encontro.
 */
public class Imagem extends Midia {

	public Imagem(String desc, int recordId) {
		super(desc, recordId);
	}

	public Image toImage() {
		try {
			RecordStore rs = RecordStore.openRecordStore("multimidia", true);
			try {
				byte[] bytes = rs.getRecord(getRecordId());
				return Image.createImage(bytes, 0, bytes.length);
			} finally {
				rs.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			// Record store errors reach the caller unchecked, carrying only the message.
			throw new RuntimeException(e.getMessage());
		}
	}
}
