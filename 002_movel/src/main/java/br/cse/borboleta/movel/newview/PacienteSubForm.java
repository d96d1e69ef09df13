/*
 * Builds a scrollable LWUIT form section for entering or editing a patient's identification and
 * address, backed by a Paciente object. The constructor runs three steps in order: labels are
 * created, fields are filled from the Paciente (which needs the labels), then everything is laid
 * out (which needs the fields). Typing in the street search box narrows the street combo. On save,
 * atualizaDados validates the fields, writes them back into the same Paciente as properties and
 * hands it to InfoPacienteCommand to add or update.
 */
package br.cse.borboleta.movel.newview;

import br.cse.borboleta.movel.command.InfoPacienteCommand;
import br.cse.borboleta.movel.data.Paciente;
import br.cse.borboleta.movel.data.TabelaConsulta;
import br.cse.borboleta.movel.exception.PacienteNomeInvalidoException;
import br.cse.borboleta.movel.exception.PacienteQ1InvalidoException;
import br.cse.borboleta.movel.exception.PacienteSexoInvalidoException;
import br.cse.borboleta.movel.main.BorboletaNewMain;
import br.cse.borboleta.movel.util.Data;

import com.sun.lwuit.Button;
import com.sun.lwuit.ButtonGroup;
import com.sun.lwuit.ComboBox;
import com.sun.lwuit.Container;
import com.sun.lwuit.Label;
import com.sun.lwuit.RadioButton;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.DataChangedListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.list.DefaultListModel;

import java.util.Date;

import lwuitdatefield.MobrizDateField;

import org.apache.log4j.Logger;

public class PacienteSubForm  extends Container {

	/**
	 * Set by every constructor call, so it refers to the most recently built form; it is null
	 * until one is built.
	 */
	private static PacienteSubForm instance;
	/**
	 * Compared with the stored sex code; it equals index 1 of the radio group, which is masculino
	 * because masculino is added second.
	 */
	private static String MASCULINO = "1";


	/**
	 * The patient being shown; setObjectIdentification writes the form's values back into this
	 * same object.
	 */
	private Paciente ident;

	/**
	 * True for a new patient: Q1 is editable, no sex is preselected and saving adds instead of
	 * updating.
	 */
	private boolean novo = true;

	TextField matricula;
	TextField nome;
	TextField buscaRua;
	ComboBox lograduro;
	TextField numeroRua;
	TextField complementoEndereco;
	ButtonGroup sexo;
	RadioButton masculino;
	RadioButton femenino;
	MobrizDateField dataNacimiento;
	TextField recados;
	TextField contatoRecado;
	TextField mae;

	Label matriculaLabel;
	Label nomeLabel;
	Label buscaRuaLabel;
	Label lograduroLabel;
	Label numeroRuaLabel;
	Label complementoEnderecoLabel;
	Label sexoLabel;
	Label dataNacimientoLabel;
	Label recadosLabel;
	Label contatoRecadoLabel;
	Label maeLabel;

	Button dataWizard;


	public static PacienteSubForm getInstance() {
		return instance;
	}

	private String getLabel(String key) {
		return BorboletaNewMain.getI18NLabel(key);
	}


	public PacienteSubForm(Paciente pac, boolean eNovo) {
		instance = this;
		instance.setScrollableY(true);

		ident = pac;
		novo = eNovo;

		// Must run before populate, which attaches these labels to their fields with
		// setLabelForComponent.
		initForm();

		populate();

		// Runs last because it adds the fields that populate creates; before populate those fields
		// are still null.
		formCreation();
	}

	private void initForm() {
		matriculaLabel = new Label(getLabel("lblMatricula"));
		nomeLabel = new Label(getLabel("lblNome"));
		buscaRuaLabel = new Label(getLabel("lblBuscaRua"));
		lograduroLabel = new Label(getLabel("lblLogradouro"));
		numeroRuaLabel = new Label(getLabel("lblNumero"));
		complementoEnderecoLabel = new Label(getLabel("lblComplemento"));
		sexoLabel = new Label(getLabel("lblSexo"));
		dataNacimientoLabel = new Label(getLabel("lblDataNasc"));
		recadosLabel = new Label(getLabel("lblRecados"));
		contatoRecadoLabel = new Label(getLabel("lblContatoRecados"));
		maeLabel = new Label(getLabel("lblMae"));
		dataWizard = new Button(getLabel("lblCalendario"));
	}


	private void formCreation() {

		instance.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

		Container temp = new Container(new GridLayout(1, 2));
		temp.addComponent(matriculaLabel);
		temp.addComponent(matricula);
		instance.addComponent(temp);

		instance.addComponent(nomeLabel);
		instance.addComponent(nome);

		temp = new Container(new GridLayout(1, 2));
		temp.addComponent(buscaRuaLabel);
		temp.addComponent(buscaRua);
		instance.addComponent(temp);
		// The listener refilters only for non-empty text, so clearing the box leaves the last
		// filtered list in the combo.
		buscaRua.addDataChangeListener(new DataChangedListener() {

			public void dataChanged(int type, int index) {
				if (PacienteSubForm.this.buscaRua.getText().length() > 0) {
					PacienteSubForm.this.filtraRuas(PacienteSubForm.this.buscaRua.getText());
				}
			}
		});

		instance.addComponent(lograduroLabel);
		instance.addComponent(lograduro);

		temp = new Container(new GridLayout(1, 2));
		temp.addComponent(numeroRuaLabel);
		temp.addComponent(numeroRua);
		instance.addComponent(temp);

		instance.addComponent(complementoEnderecoLabel);
		instance.addComponent(complementoEndereco);

		temp = new Container(new GridLayout(1, 2));
		// The sex label sits above the grid; only the two radio buttons share the row, feminino
		// first.
		instance.addComponent(sexoLabel);
		temp.addComponent(femenino);
		temp.addComponent(masculino);
		instance.addComponent(temp);

		initDataNascimento();

		instance.addComponent(recadosLabel);
		instance.addComponent(recados);

		instance.addComponent(contatoRecadoLabel);
		instance.addComponent(contatoRecado);

		instance.addComponent(maeLabel);
		instance.addComponent(mae);
	}

	/**
	 * Called from formCreation between the sex row and the message fields, so the birth-date label
	 * and picker appear there. The label made in initForm is replaced here by the one
	 * GuiUtil.addComponent returns.
	 */
	private void initDataNascimento() {

		//dataNacimientoLabel
		dataNacimientoLabel = (Label)GuiUtil.addComponent(this, Label.class.getName(), GuiUtil.getLabel("lblDataNasc")); 
		//dataNacimiento
		addComponent(dataNacimiento);
		dataNacimiento.setLabelForComponent(dataNacimientoLabel);
	}


	private void populate() {

		// Q1 is numeric only and editable only for a new patient, so an existing record keeps its
		// loaded number.
		matricula = new TextField((ident.getQ1() != null ? ident.getQ1() : ""), 20);
		matricula.setConstraint(TextArea.NUMERIC);
		matricula.setLabelForComponent(matriculaLabel);
		matricula.setEditable(novo);


		nome = new TextField((ident.getNome() != null ? ident.getNome() : ""));
		nome.setLabelForComponent(nomeLabel);

		buscaRua = new TextField();
		buscaRua.setLabelForComponent(buscaRuaLabel);
		lograduro = new ComboBox(TabelaConsulta.getInstance().getRuas().getStringArray());
		// Preselects the patient's street: the code is mapped to its position in the street array,
		// and a code that is not found (-1) leaves the combo's default selection.
		if (ident.getCodrua() != null && !ident.getCodrua().equals("")) {	

			int indice = TabelaConsulta.getInstance().getRuas().getPosicaoDaRuaNoArray(ident.getCodrua());
			if (indice != -1) {
				lograduro.setSelectedIndex(indice, true);
			}
		}
		lograduro.setLabelForComponent(lograduroLabel);

		numeroRua = new TextField((ident.getNumero() != null ? ident.getNumero() : ""));
		numeroRua.setConstraint(TextArea.NUMERIC);
		numeroRua.setLabelForComponent(numeroRuaLabel);

		complementoEndereco = new TextField((ident.getComplemento() != null ? ident.getComplemento() : ""), 30);
		complementoEndereco.setLabelForComponent(complementoEnderecoLabel);

		sexo = new ButtonGroup();
		femenino = new RadioButton(getLabel("rdSexo.feminino"));
		masculino = new RadioButton(getLabel("rdSexo.masculino"));
		sexo.add(femenino);
		sexo.add(masculino);
		// Only existing patients get a preselection; any stored value other than "1", null
		// included, selects feminino. New patients start with none, so validaSexo forces a choice.
		if (!novo) {
			if (ident.getSexo() != null && ident.getSexo().equals(PacienteSubForm.MASCULINO)) {
				masculino.setSelected(true);
			} else {
				femenino.setSelected(true);
			}
		}

		// The picker's text is set to milliseconds: the stored year-month-day string with '-'
		// separators is parsed and its time value written in as text.
		dataNacimiento = (MobrizDateField)GuiUtil.addComponent(null, MobrizDateField.class.getName(), "");
		Date data = Data.parseDataAnoMesDia(ident.getDatanasc(), "-").getTime();
		dataNacimiento.setText(data.getTime()+"");

		recados = new TextField((ident.getTelRecados() != null ? ident.getTelRecados() : ""), 30);
		recados.setLabelForComponent(recadosLabel);

		contatoRecado = new TextField((ident.getRecados() != null ? ident.getRecados() : ""), 30);
		contatoRecado.setLabelForComponent(contatoRecadoLabel);

		mae = new TextField((ident.getMae() != null ? ident.getMae() : ""), 50);
		mae.setLabelForComponent(maeLabel);
	}

	/**
	 * Rebuilds the combo model from the full street list, keeping names that contain the search
	 * text ignoring case, e.g. "flor" keeps "Rua das Flores". Replacing the model changes
	 * positions, so combo indexes no longer match the street table; getRuaPosicaoSelecionada maps
	 * back by name.
	 */
	private void filtraRuas(String busca) {
		String[] ruas = TabelaConsulta.getInstance().getRuas().getStringArray();
		DefaultListModel dlm = new DefaultListModel();
		for (int i = 0; i < ruas.length; i++) {
			String rua = ruas[i];
			if (rua.toUpperCase().indexOf(busca.toUpperCase()) != -1) {
				dlm.addItem(rua);
			}
		}
		lograduro.setModel(dlm);
	}

	/**
	 * Checks name, sex, birth date and Q1 in that order and throws on the first failure, so the
	 * user sees one error at a time; it never returns false. The date must be non-empty and must
	 * parse as day-month-year, and any exception from that parse propagates.
	 */
	boolean camposValidos() throws Exception {

		validaNome();
		validaSexo();
		if ("".equals(dataNacimiento.getText())) {
			throw new Exception(getLabel("alert.msg.dataObrigatorio"));
		} else {
			Data.parseDataDiaMesAno(dataNacimiento.getText());
		}
		validaQ1();
		return true;
	}


	private void validaSexo() throws PacienteSexoInvalidoException {
		if (sexo.getSelectedIndex() < 0){
			throw new PacienteSexoInvalidoException();
		}
	}

	private void validaNome() throws PacienteNomeInvalidoException {
		if ("".equals(nome.getText())) {
			throw new  PacienteNomeInvalidoException();
		}
	}

	private void validaQ1() throws PacienteQ1InvalidoException {
		if ("".equals(matricula.getText())) {
			throw new PacienteQ1InvalidoException();
		}
	}

	/**
	 * A new patient is added through gravaDados and an existing one is updated; any failure
	 * reaches the caller as an exception carrying the message, while null from gravaDados means
	 * success.
	 */
	public void atualizaDados() throws Exception {
		String erroGravar = "";
		if (camposValidos()) {
			if (novo) {
				erroGravar = gravaDados();
				if (erroGravar != null) {
					throw new Exception(erroGravar);
				}
			} else {
				ident = setObjectIdentification();
				if (ident == null) {
					throw new Exception(getLabel("alert.msg.erroInesperado"));
				}
				InfoPacienteCommand.updateInfoPaciente(ident, false);				

			}
		}
	}

	/**
	 * Returns null on success or an error text; ident is replaced by whatever
	 * setObjectIdentification returns.
	 */
	private String gravaDados() {
		ident = setObjectIdentification();
		if (ident == null) {	
			return getLabel("alert.msg.erroInesperado");
		}

		InfoPacienteCommand.addInfoPaciente(ident, false);

		return null;
	}

	/**
	 * Date and sex share one try block. If the date fails, SEXO is not written, the error is logged
	 * and null is returned. With no street in the combo (a search that matched none), CODRUA is
	 * left as it was.
	 */
	private Paciente setObjectIdentification() {

		// Written for existing patients too; there the field is read-only, so it still holds the
		// loaded value.
		ident.setProperty("Q1",matricula.getText());
		if (lograduro.getSelectedItem() != null) {
			// The selected name is mapped back to its position in the full street array, because
			// the combo may hold a filtered list whose positions differ.
			ident.setProperty("CODRUA",TabelaConsulta.getInstance().getRuas().getCodRuaPorPosicao(getRuaPosicaoSelecionada(lograduro.getSelectedItem().toString())));
		}
		ident.setProperty("NOME",nome.getText());
		ident.setProperty("COMPL",complementoEndereco.getText());
		ident.setProperty("NUMERO",numeroRua.getText());
		ident.setProperty("TELREC",recados.getText());
		ident.setProperty("RECADOS",contatoRecado.getText());
		ident.setProperty("MAE",mae.getText());		
		try {
			Date data = new Date(dataNacimiento.getDateValue());

			ident.setProperty("DATANASC", Data.formataData(data));
			// Stores the radio index as text, "0" for feminino and "1" for masculino, which
			// matches MASCULINO when the form is reopened.
			ident.setProperty("SEXO",sexo.getSelectedIndex()+"");		
		} catch (Exception e) {
			Logger.getRootLogger().error("setObjectIdentification", e);
			return null;
		}

		return ident;		
	}

	/**
	 * Linear search by exact name over the full list; if names repeat, the first match wins, and
	 * -1 means not found.
	 */
	private int getRuaPosicaoSelecionada(String nomeRua) {
		String[] todasRuas = TabelaConsulta.getInstance().getRuas().getStringArray();
		for (int i = 0; i < todasRuas.length; i++) {
			if (nomeRua.equals(todasRuas[i])) {
				return i;
			}
		}
		return -1;
	}

}
