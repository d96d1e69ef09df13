/*
 * Tests the multimedia screens in the emulator with in-memory record stores. An encounter read
 * from XML lists its audio and image; selecting the image opens the player with the stored bytes,
 * and Back returns to the same list. Other tests drive LabelContador's tick and timer directly and
 * check that ImagemForm's first button starts disabled.
 */
package br.cse.borboleta.movel.newmultimidia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import br.cse.borboleta.movel.Tela;
import br.cse.borboleta.movel.data.Audio;
import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.data.ExameFisico;
import br.cse.borboleta.movel.data.Imagem;
import br.cse.borboleta.movel.newview.InicialForm;
import br.cse.borboleta.movel.newview.MenuEncontroForm;
import br.cse.borboleta.movel.persistencia.xml.LerEncontroDomiciliar;
import br.cse.borboleta.movel.persistencia.xml.ReadXML;

import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;

import java.io.ByteArrayInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class MultimidiaTest {

	/**
	 * One item in each list; in multimidia, image id 1 matches the record the test adds first,
	 * while audio id 9 is never stored.
	 */
	private static final String ENCONTRO = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<encontroDomiciliar>"
			+ "<id>7</id><data>2009-05-10</data><inicial>true</inicial><ehProfComAPD>true</ehProfComAPD>"
			+ "<profissionais><profissional><id>1</id><descricao>Médica</descricao></profissional></profissionais>"
			+ "<motivoencontros><procedimento><id>2</id><descricao>Curativo</descricao></procedimento></motivoencontros>"
			+ "<atividadesVidaDiaria><atividade><id>3</id><descricao>Banho</descricao></atividade></atividadesVidaDiaria>"
			+ "<examesFisicos><exameFisico><id>PA</id><observacao>12x8</observacao></exameFisico></examesFisicos>"
			+ "<problemasNecessidades>"
			+ "<situacaoClinicas><situacaoClinica><id>4</id><evolucao>1</evolucao></situacaoClinica></situacaoClinicas>"
			+ "<cuidadoAtividades><cuidadoAtividade><id>5</id><tipoCuidado><id>6</id><descricao>Higiene</descricao></tipoCuidado>"
			+ "</cuidadoAtividade></cuidadoAtividades>"
			+ "<vidaCotidianas><vidaCotidiana><id>8</id><orientacao>Caminhar</orientacao></vidaCotidiana></vidaCotidianas>"
			+ "<relacionamentos><id>9</id><necessidadeOrientacao>true</necessidadeOrientacao></relacionamentos>"
			+ "</problemasNecessidades>"
			+ "<multimidia><audio><id>9</id><descricao>Queixa</descricao></audio>"
			+ "<imagem><id>1</id><descricao>Ferida</descricao></imagem></multimidia>"
			+ "</encontroDomiciliar>";

	@Test
	public void encontroNaListaEImagemNoTocador() throws Exception {
		// A fresh in-memory store is what lets the first addRecord return id 1, as asserted.
		Tela.iniciaEmulador();
		byte[] foto = Image.createImage("/icons/foto.png").getBytes();
		RecordStore rs = RecordStore.openRecordStore("multimidia", true);
		assertEquals(1, rs.addRecord(foto, 0, foto.length));
		rs.closeRecordStore();

		EncontroDomiciliar ed = (EncontroDomiciliar) new ReadXML(new ByteArrayInputStream(ENCONTRO.getBytes("UTF-8")))
				.ler(new LerEncontroDomiciliar());
		assertEquals(1, ed.getProfissionais().size());
		assertEquals(1, ed.getAtividades().size());
		assertEquals("PA", ((ExameFisico) ed.getExameFisico().elementAt(0)).getMedida().getMed_num());

		new MenuEncontroForm(new InicialForm(), ed).show();
		((Button) Tela.acha(Tela.atual(), Button.class, "Multimídia")).press();
		Form multimidia = Tela.atual();
		List lista = (List) Tela.acha(multimidia, List.class, null);
		// Audio first, then image, in XML order.
		assertEquals(2, lista.size());
		assertEquals("Queixa", ((Audio) lista.getModel().getItemAt(0)).getDesc());
		assertEquals("Ferida", ((Imagem) lista.getModel().getItemAt(1)).getDesc());

		// Selecting fires the list action; the checks below expect the player form titled with the
		// image's description.
		lista.select(1);
		assertEquals("Ferida", Tela.atual().getTitle());
		// The Label icon must carry exactly the stored bytes.
		assertArrayEquals(foto, ((Label) Tela.acha(Tela.atual(), Label.class, null)).getIcon().getBytes());
		Tela.atual().fireCommand("Voltar");
		// The same instance, not a rebuilt list form.
		assertSame(multimidia, Tela.atual());
	}

	@Test
	public void contadorPassaMinutoEHora() {
		LabelContador contador = new LabelContador(new Form());
		// Starts at zero in hh:mm:ss.
		assertEquals("00:00:00", contador.getText());
		// Each setSegundos adds one second: 59 ticks give 00:00:59, and the 60th rolls into a
		// minute.
		for (int i = 0; i < 59; i++) {
			contador.setSegundos();
		}
		assertEquals("00:00:59", contador.getText());
		contador.setSegundos();
		assertEquals("00:01:00", contador.getText());
		// i runs from 60 to 3599, 3540 more ticks for 3600 in all, exactly one hour.
		for (int i = 60; i < 3600; i++) {
			contador.setSegundos();
		}
		assertEquals("01:00:00", contador.getText());
	}

	@Test
	public void contadorReiniciadoContaUmaVez() throws Exception {
		LabelContador contador = new LabelContador(new Form());
		// Start, pause, start again: with one timer running, 2.5 s counts 2 whole seconds, and a
		// second live timer would push the count higher.
		contador.inicializaTimer();
		contador.setPausarTimer();
		contador.inicializaTimer();
		Thread.sleep(2500);
		contador.setPausarTimer();
		assertEquals("00:00:02", contador.getText());
	}

	@Test
	public void semCameraFotoDesligada() {
		Tela.iniciaEmulador();
		ImagemForm form = new ImagemForm(null, new EncontroDomiciliar());
		// Only the first Button found is checked.
		assertFalse(((Button) Tela.acha(form, Button.class, null)).isEnabled());
	}
}
