/*
 * Read-only view of one visit: number and date fields, an observations text area, four
 * ProntuarioPanel tables for participants, measures, difficulties and procedures, and a table of
 * CID subcategories. The constructor runs initialize, which places every component at fixed pixel
 * bounds in a null layout. It does this through lazy getters that create each component once.
 * setVisita then fills the fields from the visit's hashtable and loads the tables. All lists
 * except participants go through DataBaseManagerVisita; participants are taken straight from the
 * visit.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.SubcategoriaCID;
import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerVisita;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class VisitaPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private JLabel lblNumVisita = null;
	private JTextField numVisita = null;
	private JLabel lblData = null;
	private JTextField dataVisita = null;
	private ProntuarioPanel medidasPanel = null;
	private ProntuarioPanel dificuldadesPanel = null;
	private ProntuarioPanel participantesPanel = null;
	private ProntuarioPanel procedimentosPanel = null;
	private JLabel lblObservacoes = null;
	private JScrollPane jScrollPane = null;
	private JTextArea obsVisita = null;
	private BorboletaPanelEx<SubcategoriaCID> cidPanel = null;

	/**
	 * This is the default constructor
	 */
	public VisitaPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		lblObservacoes = new JLabel();
		lblObservacoes.setBounds(new Rectangle(40, 58, 377, 21));
		lblObservacoes.setText("Observações:");
		lblData = new JLabel();
		lblData.setText("Data");
		lblData.setBounds(new Rectangle(75, 33, 38, 15));
		lblNumVisita = new JLabel();
		lblNumVisita.setText("Num.Visita");
		lblNumVisita.setBounds(new Rectangle(76, 3, 67, 15));
		// With a null layout nothing is resized; each child keeps its Rectangle. Below the
		// observations area (y 78 to 196) the parts stack at y 197 (participants), 297 (measures),
		// 397 (difficulties), 497 (procedures) and 598 (CID). Each table is 100 high and the CID
		// one 135, ending at 733 inside the 800-pixel height.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(445, 800));
		this.setBounds(new Rectangle(0, 0, 445, 800));
		this.add(lblNumVisita, null);
		this.add(getNumVisita(), null);
		this.add(lblData, null);
		this.add(getDataVisita(), null);
		this.add(getParticipantesPanel(), null);
		this.add(getMedidasPanel(), null);
		this.add(getDificuldadesPanel(), null);
		this.add(getProcedimentosPanel(), null);
		this.add(lblObservacoes, null);
		this.add(getJScrollPane(), null);
		this.add(getCIDPanel(), null);
		// Must come after the getters above, since setEditable works on the numVisita and
		// dataVisita fields they create.
		setEditable(false);
	}

	/**
	 * This method initializes numVisita	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getNumVisita() {
		if (numVisita == null) {
			numVisita = new JTextField();
			numVisita.setBounds(new Rectangle(175, 2, 138, 19));
		}
		return numVisita;
	}

	/**
	 * This method initializes dataVisita	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getDataVisita() {
		if (dataVisita == null) {
			dataVisita = new JTextField();
			dataVisita.setBounds(new Rectangle(177, 34, 135, 19));
		}
		return dataVisita;
	}

	/**
	 * Needs initialize to have run so the fields and panels exist; the hashtable keys NUM_VISITA
	 * and DATA supply the two text fields.
	 */
	public void setVisita(Visita visita) {
		Hashtable<String, String> visitaHash = visita.getVisita();
		numVisita.setText(visitaHash.get("NUM_VISITA"));
		dataVisita.setText(visitaHash.get("DATA"));
		String obs = visitaHash.get("OBSERVACAO");
		// A missing observation empties the area.
		if(obs!=null){
			obsVisita.setText(obs);
		} else {
			obsVisita.setText("");
		}
		// The steps run in order, so an exception stops the remaining panels from being filled and
		// they keep their earlier contents; the error is shown in a dialog.
		try {
			medidasPanel.setProntuarios(DataBaseManagerVisita.recuperaInfoMedidas(visita.getMedidas()));
			dificuldadesPanel.setProntuarios(DataBaseManagerVisita.recuperaInfoDificuldades(visita.getDificuldades()));
			participantesPanel.setProntuarios(visita.getParticipantes());
			procedimentosPanel.setProntuarios(DataBaseManagerVisita.recuperaInfoProcedimentos(visita.getProcedimentos()));
			// The CID table is looked up by code: each SubcategoriaCID of the visit adds its
			// codsubcat to this list, and the codes are passed to recuperaInfoCID.
			List<String> codSubcatCIDs = new ArrayList<String>();
			for(SubcategoriaCID sub : visita.getCIDs()){
				codSubcatCIDs.add(sub.getCodsubcat());
			}
			cidPanel.setDados(DataBaseManagerVisita.recuperaInfoCID(codSubcatCIDs));
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), "Erro de conexão com o banco de dados",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Only the number and date fields are switched; the observations area is not touched and keeps
	 * the JTextArea default of being editable.
	 */
	private void setEditable(boolean value) {
		numVisita.setEditable(value);
		dataVisita.setEditable(value);
	}

	private ProntuarioPanel getMedidasPanel() {
		if (medidasPanel == null) {
			// The field is typed as ProntuarioPanel but holds the MedidasPanel subclass; the other
			// three table getters follow the same pattern.
			medidasPanel = new MedidasPanel();
			medidasPanel.setPreferredSize(new Dimension(100, 100));
			medidasPanel.setBounds(new Rectangle(41, 297, 321, 100));
		}
		return medidasPanel;
	}

	private ProntuarioPanel getDificuldadesPanel() {
		if (dificuldadesPanel == null) {
			dificuldadesPanel = new DificuldadesPanel();
			dificuldadesPanel.setPreferredSize(new Dimension(100, 100));
			dificuldadesPanel.setBounds(new Rectangle(40, 397, 369, 100));
		}
		return dificuldadesPanel;
	}

	private ProntuarioPanel getProcedimentosPanel() {
		if (procedimentosPanel == null) {
			procedimentosPanel = new ProcedimentosPanel();
			procedimentosPanel.setPreferredSize(new Dimension(100, 100));
			procedimentosPanel.setBounds(new Rectangle(40, 497, 369, 100));
		}
		return procedimentosPanel;
	}

	private ProntuarioPanel getParticipantesPanel() {
		if (participantesPanel == null) {
			participantesPanel = new ParticipantesPanel();
			participantesPanel.setPreferredSize(new Dimension(100, 100));
			participantesPanel.setBounds(new Rectangle(41, 197, 273, 100));
		}
		return participantesPanel;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Placed directly under the Observações label, which uses the same x (40) and width
			// (377).
			jScrollPane.setBounds(new Rectangle(40, 78, 377, 118));
			jScrollPane.setViewportView(getObsVisita());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes obsVisita	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getObsVisita() {
		if (obsVisita == null) {
			obsVisita = new JTextArea();
		}
		return obsVisita;
	}

	/**
	 * This method initializes cidPanel	
	 * 	
	 * @return br.cse.borboleta.desktop.gui.panel.object.BorboletaPanelEx<SubcategoriaCID>	
	 */
	private BorboletaPanelEx<SubcategoriaCID> getCIDPanel() {
		if (cidPanel == null) {
			// Property names and labels are paired by position, and the model rejects lists of
			// different sizes with IllegalArgumentException. Values are read by bean property name
			// through PropertyUtils, so SubcategoriaCID needs readable codsubcat and descricao
			// properties. Column classes are found by creating a SubcategoriaCID with newInstance.
			TableBorboletaModelEx<SubcategoriaCID> model = new TableBorboletaModelEx<SubcategoriaCID>(Arrays.asList(new String[]{"codsubcat","descricao"}), Arrays.asList(new String[]{"Código","Descrição"}),SubcategoriaCID.class);
			cidPanel = new BorboletaPanelEx<SubcategoriaCID>(model,"SubCategoria CID:");
			cidPanel.setBounds(new Rectangle(41, 598, 369, 135));
		}
		return cidPanel;
	}
}
