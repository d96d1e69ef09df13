/*
 * Menu for one home encounter. Its multimedia button opens a media list built with this menu and
 * the encounter, and Back returns to the home form that opened it. The encounter and home form are
 * kept only to pass them on.
 */
package br.cse.borboleta.movel.newview;

import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.newmultimidia.MultimidiaForm;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Form;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;

/**
 * Menu de um encontro domiciliar.
 */
public class MenuEncontroForm extends Form implements ActionListener {

	private InicialForm inicialForm;
	private EncontroDomiciliar ed;
	private Button btnMultimidia;
	private Command cmdVoltar;

	public MenuEncontroForm(InicialForm inicialForm, EncontroDomiciliar ed) {
		super(GuiUtil.getLabel("form.encontro.title"));
		this.inicialForm = inicialForm;
		this.ed = ed;
		setLayout(new BoxLayout(BoxLayout.Y_AXIS));

		btnMultimidia = (Button) GuiUtil.addComponent(this, "com.sun.lwuit.Button", GuiUtil.getLabel("form.encontro.btnMultimidia"));
		btnMultimidia.addActionListener(this);

		cmdVoltar = new Command(GuiUtil.getLabel("btnVoltar"));
		addCommand(cmdVoltar);
		addCommandListener(this);
	}

	public void actionPerformed(ActionEvent arg) {
		if (arg.getSource() == cmdVoltar) {
			// inicialForm.show also relists the patients.
			inicialForm.show();
		} else if (arg.getSource() == btnMultimidia) {
			// A new MultimidiaForm on each press, using the constructor that takes the encounter,
			// not the one-argument one used by InicialForm.
			new MultimidiaForm(this, ed).show();
		}
	}
}
