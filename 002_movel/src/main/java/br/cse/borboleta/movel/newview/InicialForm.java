/*
 * Home screen with three buttons: one opens a blank patient editor, one a menu for a new home
 * encounter and one the multimedia list. Below them, a list of saved patients opens the same
 * editor for the chosen patient. show reloads the patients each time the form returns, and a list
 * index finds its Paciente in the same Vector. The editor is a plain Form around PacienteSubForm.
 * Save writes the fields through atualizaDados and comes back here, while any error keeps the
 * editor open.
 */
package br.cse.borboleta.movel.newview;

import br.cse.borboleta.movel.command.InfoPacienteCommand;
import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.data.Paciente;
import br.cse.borboleta.movel.main.BaseMIDlet;
import br.cse.borboleta.movel.newmultimidia.MultimidiaForm;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.DefaultListModel;

import java.util.Vector;

/**
 * Primeira tela: novo paciente, os pacientes guardados, encontro e multimidia.
 */
public class InicialForm extends Form implements ActionListener {

	private Button btnNovoPaciente;
	private Button btnEncontro;
	private Button btnMultimidia;
	private List lstPacientes;
	/**
	 * Same order as the list model, so a list index picks the matching Paciente.
	 */
	private Vector pacientes;

	public InicialForm() {
		super(GuiUtil.getLabel("form.inicial.title"));
		setLayout(new BoxLayout(BoxLayout.Y_AXIS));

		btnNovoPaciente = (Button) GuiUtil.addComponent(this, "com.sun.lwuit.Button", GuiUtil.getLabel("form.inicial.btnNovoPaciente"));
		btnNovoPaciente.addActionListener(this);
		btnEncontro = (Button) GuiUtil.addComponent(this, "com.sun.lwuit.Button", GuiUtil.getLabel("form.inicial.btnEncontro"));
		btnEncontro.addActionListener(this);
		btnMultimidia = (Button) GuiUtil.addComponent(this, "com.sun.lwuit.Button", GuiUtil.getLabel("form.inicial.btnMultimidia"));
		btnMultimidia.addActionListener(this);

		addComponent(new Label(GuiUtil.getLabel("form.inicial.labelPacientes")));
		lstPacientes = new List();
		lstPacientes.addActionListener(this);
		addComponent(lstPacientes);
	}

	/**
	 * Relista os pacientes guardados a cada vez que a tela volta.
	 */
	public void show() {
		// Reloaded here rather than in the constructor so patients saved in the editor appear on
		// return.
		pacientes = InfoPacienteCommand.getPacientes();
		DefaultListModel nomes = new DefaultListModel();
		for (int i = 0; i < pacientes.size(); i++) {
			Paciente paciente = (Paciente) pacientes.elementAt(i);
			// Each row reads "q1 - nome".
			nomes.addItem(paciente.getQ1() + " - " + paciente.getNome());
		}
		lstPacientes.setModel(nomes);
		super.show();
	}

	public void actionPerformed(ActionEvent arg) {
		if (arg.getSource() == btnNovoPaciente) {
			// The flag is true only for the blank patient.
			abrePaciente(new Paciente(), true);
		} else if (arg.getSource() == lstPacientes) {
			// The index is valid because show built the model and pacientes from the same Vector.
			abrePaciente((Paciente) pacientes.elementAt(lstPacientes.getSelectedIndex()), false);
		} else if (arg.getSource() == btnEncontro) {
			// Each press starts a fresh EncontroDomiciliar.
			new MenuEncontroForm(this, new EncontroDomiciliar()).show();
		} else if (arg.getSource() == btnMultimidia) {
			new MultimidiaForm(this).show();
		}
	}

	private void abrePaciente(Paciente paciente, boolean novo) {
		Form form = new Form(GuiUtil.getLabel("form.paciente.title"));
		form.setLayout(new BorderLayout());
		final PacienteSubForm subForm = new PacienteSubForm(paciente, novo);
		form.addComponent(BorderLayout.CENTER, subForm);
		final Command cmdSalvar = new Command(GuiUtil.getLabel("btnSalvar"));
		// Back is not kept; any command other than Save just returns home.
		form.addCommand(new Command(GuiUtil.getLabel("btnVoltar")));
		form.addCommand(cmdSalvar);
		form.addCommandListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg) {
				if (arg.getSource() == cmdSalvar) {
					try {
						// Any exception is shown as a dialog, and return keeps the editor on
						// screen.
						subForm.atualizaDados();
					} catch (Exception e) {
						BaseMIDlet.mostraMsgErro(e.getMessage());
						return;
					}
				}
				// Calls the overridden show, so the patient list is rebuilt.
				InicialForm.this.show();
			}
		});
		form.show();
	}
}
