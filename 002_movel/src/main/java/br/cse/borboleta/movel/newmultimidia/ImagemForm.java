/*
 * Shows a live camera preview, takes a JPEG snapshot when asked, and once the user confirms,
 * stores the bytes in the "multimidia" record store and adds an Imagem holding the new record id
 * to the visit object. The constructor builds the widgets and the back command, then carregarFoto
 * opens the camera player and places it in a MediaComponent. The capture button leads to capturar,
 * which freezes the preview and asks for confirmation; confirming swaps the screen for a
 * description field and the save button, whose armazenar writes through gravarImagem. Leaving
 * through sair closes the player if it is still set, then refreshes and shows the parent
 * MultimidiaForm.
 */
package br.cse.borboleta.movel.newmultimidia;

import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.data.Imagem;
import br.cse.borboleta.movel.main.BaseMIDlet;
import br.cse.borboleta.movel.main.BorboletaNewMain;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.MediaComponent;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class ImagemForm extends Form implements ActionListener {

	private Command cmdVoltar;
	private Command cmdCapturar;
	
	private Button btnArmazenar;
	private Button btnCapturar;
	
	private EncontroDomiciliar ed;
	private Player playerDeCaptura = null;
	private VideoControl controleDoVideo;
	private RecordStore rsImagem = null;
	private TextField txtDescricao;
	private Label labelMensagens;
	/**
	 * Last snapshot taken; written by capturar and read by armazenar, so a save needs a prior
	 * capture.
	 */
	private byte[] byteImagem;
	private MultimidiaForm multimidiaForm;
	private MediaComponent videoComponent;

	public ImagemForm(MultimidiaForm multimidiaForm, EncontroDomiciliar ed) {
		super();

		this.ed = ed;
		this.multimidiaForm = multimidiaForm;
		
		// initForm must run before carregarFoto, which places btnCapturar and so needs it already
		// created.
		initForm();
		initCommands();
		
		carregarFoto();
	}

	private void initForm() {
		setTitle(getLabel("form.multimidia.imagemForm.title"));
		setLayout(new BorderLayout());
		
		btnArmazenar = new Button(getLabel("form.multimidia.btnArmazenar"));
		try {
			btnArmazenar.setIcon(Image.createImage("/icons/salvar.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		btnArmazenar.setAlignment(CENTER);
		btnArmazenar.addActionListener(this);
		
		btnCapturar = new Button();
		
		try {
			btnCapturar.setIcon(Image.createImage("/icons/foto.png"));
		} catch(IOException ex) {
			ex.printStackTrace();
		}
		
		btnCapturar.setAlignment(CENTER);
		btnCapturar.addActionListener(this);
		
		labelMensagens = new Label();
		labelMensagens.setText(getLabel("form.multimidia.tituloImagem"));
		
		txtDescricao = new TextField();
	}
	
	private void initCommands(){
		cmdVoltar = new Command(getLabel("btnVoltar"));
		addCommand(cmdVoltar);
		addCommandListener(this);
	}
	
	/**
	 * When the camera cannot be opened the error is shown and the capture button is disabled.
	 */
	public void carregarCamera(){
		final String locator = "capture://video";
		
		try {
			playerDeCaptura = Manager.createPlayer(locator);
			playerDeCaptura.prefetch();
			playerDeCaptura.realize();
	        
			// capturar reads snapshots through this control; if opening the camera throws, it
			// keeps its earlier value.
			controleDoVideo = (VideoControl)playerDeCaptura.getControl("VideoControl");
	     } 
		 catch(Exception ex) {
	        ex.printStackTrace();
	        btnCapturar.setEnabled(false);
	        BaseMIDlet.mostraMsgErro(getLabel("form.multimidia.erroGravar") + ex.getMessage());
	     }

	}
	
	private void carregarFoto() {
		
		Container containerVideo = new Container();
		containerVideo.setLayout(new BorderLayout());
		
		carregarCamera();
		
		videoComponent = new MediaComponent(playerDeCaptura);
		videoComponent.getStyle().setBgColor(0);
		videoComponent.setFullScreen(false);
		
		containerVideo.addComponent(BorderLayout.CENTER, videoComponent);

		videoComponent.start();
		
		Container containerBotoes = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		containerBotoes.addComponent(btnCapturar);
		
		containerVideo.addComponent(BorderLayout.SOUTH, containerBotoes);
		
		// Sized from the content pane as it stands while the constructor runs, before the form is
		// shown.
		containerVideo.setPreferredSize(new Dimension(super.getContentPane().getWidth(), super.getContentPane().getHeight()));
		
		addComponent(BorderLayout.CENTER, containerVideo);
	}
	
	/**
	 * Opens the store, creating it if absent, and uses the id returned by addRecord to link the
	 * bytes to the visit. An empty description is replaced by a localized placeholder text. The
	 * finally block closes the store even when addRecord or addImg throws.
	 */
	private void gravarImagem(byte[] recordData) throws RecordStoreException{
		rsImagem = RecordStore.openRecordStore("multimidia", true);	
		
		try{
			int recordID = rsImagem.addRecord(recordData, 0, recordData.length);
			if (txtDescricao.getText().equals("")){
				ed.addImg(new Imagem(getLabel("form.multimidia.semDescricao"), recordID));
			} else {
				ed.addImg(new Imagem(txtDescricao.getText(), recordID));
			}
		} finally {	
			rsImagem.closeRecordStore();
		}
	}

	public void nomeImagem(){
		addComponent(txtDescricao);
		addComponent(btnArmazenar);
	}
	
	public void actionPerformed(ActionEvent arg) {
		// A separate if rather than else-if; after the back command the button checks below simply
		// find no match.
		if(arg.getSource().equals(cmdVoltar)){
			sair();
		}
		
		if(arg.getSource().equals(btnCapturar)){
			capturar();
		} else if (arg.getSource().equals(btnArmazenar)){
			armazenar();
		} 
	}

	private void sair() {
		if(playerDeCaptura != null) {
			playerDeCaptura.close();
			playerDeCaptura = null;
		}
		
		// The list is rebuilt so that an image just added to the visit shows up in the parent
		// form.
		multimidiaForm.atualizaList();
		multimidiaForm.show();
	}
	
	private static String getLabel(String chave) {
		return BorboletaNewMain.getI18NLabel(chave);
	}
	
	/**
	 * On success it confirms and leaves the form; on a RecordStoreException it stays here and
	 * shows the error, so the user can try again.
	 */
	private void armazenar(){
		try{
			gravarImagem(byteImagem);
			Dialog.show(getLabel("form.multimidia.mensagem") ,
					 getLabel("form.multimidia.armazenarImagem"),
					 getLabel("alert.btnOk"),
					 "");
			sair();
		} catch(RecordStoreException ex){
			BaseMIDlet.mostraMsgErro(getLabel("form.multimidia.erroArmazenarImagem") + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	private void capturar(){
		try {
			byteImagem = controleDoVideo.getSnapshot("encoding=jpeg");
		 
			Image previa = Image.createImage(byteImagem, 0, byteImagem.length);
			
			// The live preview is stopped and hidden so the confirmation dialog shows the still
			// image.
			videoComponent.stop();
			videoComponent.setVisible(false);
			
			repaint();
			
			boolean ok = Dialog.show(getLabel("form.multimidia.previa") ,
								    "Vista da pr\ufffdvia",
								    Dialog.TYPE_CONFIRMATION,
								    previa,
								    getLabel("btnOk"),
								    getLabel("btnCancelar"));
			
			if(ok) {
				if(playerDeCaptura != null) {
					playerDeCaptura.close();
				}
				// Clears the camera container, and with it the capture button, before the naming
				// screen is built.
				this.removeAll();
				
				boolean salvarImagem = Dialog.show(getLabel("form.multimidia.mensagem"),
									    getLabel("form.multimidia.salvarImagem"),
										getLabel("alert.btnSim"),
										getLabel("alert.btnNao"));
				
				if(salvarImagem) {
					// Replaces the BorderLayout so the message, description field and save button
					// stack vertically.
					this.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
					
					this.addComponent(labelMensagens);
					this.addComponent(txtDescricao);
					this.addComponent(btnArmazenar);
					this.repaint();
					
				} else {
						Dialog.show(getLabel("form.multimidia.mensagem"),
									getLabel("form.multimidia.imagemApagada"),
									getLabel("alert.btnOk"),
									"");
						this.sair();
				}
				
				
			} else {
				// Rejecting the preview restarts the live camera so another shot can be taken.
				videoComponent.setVisible(true);
				videoComponent.start();
			}
		} catch (MediaException ex) {
			ex.printStackTrace();
		}
		
	}
}
