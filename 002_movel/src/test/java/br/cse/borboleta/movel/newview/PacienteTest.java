/*
 * Drives the patient screens on the emulator. Before each test, a fresh InicialForm is shown. Each
 * test presses "Novo paciente", fills the PacienteSubForm returned by getInstance(), and fires
 * "Salvar" on whichever form Tela.atual() reports. It then checks the initial list, or reopens the
 * patient by selecting its row. Patients saved earlier in a test are read back through that list
 * and through InfoPacienteCommand.getPacientes(), so the steps within a test depend on their
 * order.
 */
package br.cse.borboleta.movel.newview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import br.cse.borboleta.movel.Tela;
import br.cse.borboleta.movel.command.InfoPacienteCommand;
import br.cse.borboleta.movel.data.Paciente;
import br.cse.borboleta.movel.main.BorboletaNewMain;
import br.cse.borboleta.movel.util.Data;

import com.sun.lwuit.Button;
import com.sun.lwuit.List;

import org.junit.Before;
import org.junit.Test;

public class PacienteTest {

	private InicialForm inicial;

	@Before
	public void inicia() {
		Tela.iniciaEmulador();
		inicial = new InicialForm();
		inicial.show();
	}

	/**
	 * Opens a new patient form with all four fields that errosDeValidacao shows are required
	 * filled in, so each test only changes what it checks.
	 */
	private PacienteSubForm novo() {
		((Button) Tela.acha(inicial, Button.class, "Novo paciente")).press();
		PacienteSubForm sub = PacienteSubForm.getInstance();
		sub.matricula.setText("123");
		sub.nome.setText("Maria da Silva");
		sub.femenino.press();
		// The birth date is typed as epoch milliseconds in text form. After a save and reopen, the
		// field reads "12/03/1950".
		sub.dataNacimiento.setText("" + Data.parseDataAnoMesDia("1950-03-12", "-").getTime().getTime());
		return sub;
	}

	/**
	 * Selecting row i fires the list's action listeners, which open that patient in the subform.
	 */
	private PacienteSubForm abre(int i) {
		((List) Tela.acha(inicial, List.class, null)).select(i);
		return PacienteSubForm.getInstance();
	}

	@Test
	public void novoListadoEditado() {
		PacienteSubForm sub = novo();
		sub.recados.setText("3333-4444");
		sub.contatoRecado.setText("Vizinha Ana");
		Tela.atual().fireCommand("Salvar");
		assertSame(inicial, Tela.atual());
		// After a save the form returns to inicial, and each row reads "matricula - nome".
		assertEquals("123 - Maria da Silva", ((List) Tela.acha(inicial, List.class, null)).getModel().getItemAt(0));

		sub = abre(0);
		assertEquals("12/03/1950", sub.dataNacimiento.getText());
		assertEquals(0, sub.sexo.getSelectedIndex());
		assertEquals("3333-4444", sub.recados.getText());
		sub.mae.setText("Joana");
		Tela.atual().fireCommand("Salvar");

		sub = abre(0);
		// Saving an edited patient keeps one row rather than adding another.
		assertEquals(1, ((List) Tela.acha(inicial, List.class, null)).size());
		assertEquals("Joana", sub.mae.getText());
		assertEquals("3333-4444", sub.recados.getText());
		assertEquals("Vizinha Ana", sub.contatoRecado.getText());
	}

	/**
	 * fail() throws AssertionError, an Error rather than an Exception, so it escapes the catch if
	 * atualizaDados does not throw.
	 */
	private static void erro(PacienteSubForm sub, String chave) {
		try {
			sub.atualizaDados();
			fail();
		} catch (Exception e) {
			assertEquals(BorboletaNewMain.getI18NLabel(chave), e.getMessage());
		}
	}

	@Test
	public void errosDeValidacao() {
		PacienteSubForm sub = novo();
		sub.nome.setText("");
		erro(sub, "alert.msg.nomeObrigatorio");
		Tela.atual().fireCommand("Salvar");
		// A rejected save keeps the subform on screen.
		assertNotSame(inicial, Tela.atual());

		sub = novo();
		sub.sexo.clearSelection();
		erro(sub, "alert.msg.sexoObrigatorio");

		sub = novo();
		sub.dataNacimiento.setText("");
		erro(sub, "alert.msg.dataObrigatorio");

		sub = novo();
		sub.matricula.setText("");
		erro(sub, "alert.msg.q1Obrigatorio");
	}

	@Test
	public void buscaRuaECodrua() {
		PacienteSubForm sub = novo();
		sub.buscaRua.setText("rua");
		// The search "rua" matches two street names, while "AUGUSTA" picks "Rua Augusta"
		// regardless of case.
		assertEquals(2, sub.lograduro.size());
		sub.buscaRua.setText("AUGUSTA");
		assertEquals("Rua Augusta", sub.lograduro.getSelectedItem());
		Tela.atual().fireCommand("Salvar");

		sub = abre(0);
		assertEquals("Rua Augusta", sub.lograduro.getSelectedItem());
		assertEquals("4", ((Paciente) InfoPacienteCommand.getPacientes().elementAt(0)).getCodrua());

		// A search with no match still saves and leaves the stored codrua "4" unchanged.
		sub.buscaRua.setText("xyz");
		Tela.atual().fireCommand("Salvar");
		assertSame(inicial, Tela.atual());
		assertEquals("4", ((Paciente) InfoPacienteCommand.getPacientes().elementAt(0)).getCodrua());
	}
}
