/*
 * Read-only view of a visit's number and date plus four ProntuarioPanel tables for participants,
 * measures, difficulties and procedures, laid out at fixed pixel positions. The constructor's
 * initialize creates each component once through a lazy getter and adds it to the panel. setVisita
 * fills the two fields from the visit's hashtable and loads the tables. Measures, difficulties and
 * procedures are resolved through DataBaseManagerVisita, while participants are taken from the
 * visit as they are. This panel has no observations area and no CID table.
 */
package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Visita;
import br.cse.borboleta.desktop.databaseManagerObjects.DataBaseManagerVisita;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VisitaPanelNovo extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private JLabel lblNumVisita = null;
	private JTextField numVisita = null;
	private JLabel lblData = null;
	private JTextField dataVisita = null;
	private ProntuarioPanel medidasPanel = null;
	private ProntuarioPanel dificuldadesPanel = null;
	private ProntuarioPanel participantesPanel = null;
	private ProntuarioPanel procedimentosPanel = null;

	/**
	 * This is the default constructor
	 */
	public VisitaPanelNovo() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		lblData = new JLabel();
		lblData.setText("Data");
		lblData.setBounds(new Rectangle(75, 33, 38, 15));
		lblNumVisita = new JLabel();
		lblNumVisita.setText("Num.Visita");
		lblNumVisita.setBounds(new Rectangle(76, 3, 67, 15));
		// Null layout: children keep their Rectangles. The tables stack at y 83, 183, 283 and 383,
		// each 100 high, so the last ends at 483, inside the 445 by 600 size set below.
		this.setLayout(null);
		this.setSize(445, 600);
		this.setPreferredSize(new Dimension(445, 600));
		this.add(lblNumVisita, null);
		this.add(getNumVisita(), null);
		this.add(lblData, null);
		this.add(getDataVisita(), null);
		this.add(getParticipantesPanel(), null);
		this.add(getMedidasPanel(), null);
		this.add(getDificuldadesPanel(), null);
		this.add(getProcedimentosPanel(), null);
		// Must run after the getters above have created numVisita and dataVisita, which
		// setEditable uses directly.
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

	public void setVisita(Visita visita) {
		Hashtable<String, String> visitaHash = visita.getVisita();
		// Requires initialize to have created the fields; the hashtable keys NUM_VISITA and DATA
		// supply the two texts.
		numVisita.setText(visitaHash.get("NUM_VISITA"));
		dataVisita.setText(visitaHash.get("DATA"));
		// Runs in order, so an exception leaves the later panels with their earlier contents; the
		// error is shown in a dialog.
		try {
			medidasPanel.setProntuarios(DataBaseManagerVisita.recuperaInfoMedidas(visita.getMedidas()));
			dificuldadesPanel.setProntuarios(DataBaseManagerVisita.recuperaInfoDificuldades(visita.getDificuldades()));
			// Participants are not looked up in the database; the visit's own list is shown as
			// given.
			participantesPanel.setProntuarios(visita.getParticipantes());
			procedimentosPanel.setProntuarios(DataBaseManagerVisita.recuperaInfoProcedimentos(visita.getProcedimentos()));
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), "Erro de conexão com o banco de dados",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Switches editing only on the number and date text fields; the four tables are left
	 * unchanged.
	 */
	private void setEditable(boolean value) {
		numVisita.setEditable(value);
		dataVisita.setEditable(value);
	}

	/**
	 * This method initializes medidasPanel	
	 * 	
	 * @return br.cse.borboleta.desktop.gui.panel.object.ProntuarioPanel	
	 */
	private ProntuarioPanel getMedidasPanel() {
		if (medidasPanel == null) {
			// Typed as ProntuarioPanel but holds the MedidasPanel subclass; the other table
			// getters likewise create their own ProntuarioPanel subclasses.
			medidasPanel = new MedidasPanel();
			medidasPanel.setPreferredSize(new Dimension(100, 100));
			medidasPanel.setBounds(new Rectangle(41, 183, 321, 100));
		}
		return medidasPanel;
	}

	/**
	 * This method initializes dificuldadesPanel	
	 * 	
	 * @return br.cse.borboleta.desktop.gui.panel.object.ProntuarioPanel	
	 */
	private ProntuarioPanel getDificuldadesPanel() {
		if (dificuldadesPanel == null) {
			dificuldadesPanel = new DificuldadesPanel();
			dificuldadesPanel.setPreferredSize(new Dimension(100, 100));
			dificuldadesPanel.setBounds(new Rectangle(41, 283, 369, 100));
		}
		return dificuldadesPanel;
	}

	/**
	 * This method initializes procedimentosPanel	
	 * 	
	 * @return br.cse.borboleta.desktop.gui.panel.object.ProntuarioPanel	
	 */
	private ProntuarioPanel getProcedimentosPanel() {
		if (procedimentosPanel == null) {
			procedimentosPanel = new ProcedimentosPanel();
			procedimentosPanel.setPreferredSize(new Dimension(100, 100));
			procedimentosPanel.setBounds(new Rectangle(41, 383, 369, 100));
		}
		return procedimentosPanel;
	}

	/**
	 * This method initializes participantesPanel	
	 * 	
	 * @return br.cse.borboleta.desktop.gui.panel.object.ProntuarioPanel	
	 */
	private ProntuarioPanel getParticipantesPanel() {
		if (participantesPanel == null) {
			participantesPanel = new ParticipantesPanel();
			participantesPanel.setPreferredSize(new Dimension(100, 100));
			// Participants come first at y 83, just below the number and date rows, which end at y
			// 53.
			participantesPanel.setBounds(new Rectangle(41, 83, 273, 100));
		}
		return participantesPanel;
	}
}
