/*
 * Lists the audio, image and video records of one home visit and offers one button for recording
 * each kind. One constructor receives the visit menu and an existing EncontroDomiciliar, the other
 * the initial form and a new empty one; which was used decides where the back command returns.
 * Each button opens its capture form with this form and ed, and ImagemForm reports back through
 * atualizaList, which rebuilds the list from ed. Choosing a real entry opens TocadorForm. A button
 * is disabled when the system property for that kind of capture is not reported.
 */
package br.cse.borboleta.movel.newmultimidia;

import br.cse.borboleta.movel.data.Audio;
import br.cse.borboleta.movel.data.EncontroDomiciliar;
import br.cse.borboleta.movel.data.Imagem;
import br.cse.borboleta.movel.data.Paciente;
import br.cse.borboleta.movel.data.Video;
import br.cse.borboleta.movel.main.BorboletaNewMain;
import br.cse.borboleta.movel.newview.InicialForm;
import br.cse.borboleta.movel.newview.MenuEncontroForm;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.list.ListCellRenderer;

import java.io.IOException;
import java.util.Vector;

public class MultimidiaForm extends Form implements ActionListener{

	private Button btnNovoAudio;
	private Button btnNovoVideo;
	private Button btnNovaImagem;
	private MenuEncontroForm anterior;
	private Paciente ident;
	private EncontroDomiciliar ed;
	
	private Command cmdNovoAudio;
	private Command cmdNovoVideo;
	private Command cmdNovaImagem;
	
	private Command cmdVoltar;
	private List lstMidias;
	
	/**
	 * Icon size, 40 by 40, shared by the top buttons and the list renderer.
	 */
	private static final int WIDTH = 40;
	private static final int HEIGHT = 40;
	
	/**
	 * Stays null when opened from the visit menu; actionPerformed uses this to pick the back
	 * target.
	 */
	private InicialForm inicialForm = null;
	
	public MultimidiaForm(MenuEncontroForm anterior, EncontroDomiciliar ed) {	
		super();

		this.ed = ed;
		this.anterior = anterior;
		
		initForm();
		initCommands();
	}
	
	public MultimidiaForm(InicialForm inicialForm) {
		super();
		
		ed = new EncontroDomiciliar();
		this.inicialForm = inicialForm;
		
		initForm();
		initCommands();
	}
	
	private static String getLabel(String chave){
		return BorboletaNewMain.getI18NLabel(chave);
	}
	
	private void initForm() {
		setTitle(getLabel("form.multimidia.title"));
		
		setLayout(new BoxLayout(BoxLayout.Y_AXIS));
		
		// Criar Botoes para Áudio, Video e Imagem
		Container botoes = new Container(new GridLayout(1,3));
		// A single try: if one icon fails to load, the buttons after it are never created, but the
		// grid is still added.
		try {
			
			btnNovoAudio = new Button(Image.createImage("/icons/audio.png").scaled(WIDTH, HEIGHT));
			btnNovoAudio.addActionListener(novoAudio());
			btnNovoAudio.setAlignment(CENTER);
			botoes.addComponent(btnNovoAudio);
			
			// Testa suporte a aúdio
			if (!suportaAudio()) btnNovoAudio.setEnabled(false);
				
			btnNovoVideo = new Button(Image.createImage("/icons/video.png").scaled(WIDTH, HEIGHT));
			btnNovoVideo.addActionListener(novoVideo());
			btnNovoVideo.setAlignment(CENTER);
			botoes.addComponent(btnNovoVideo);
			
			// Testa suporte a vídeo
			if (!suportaVideo()) btnNovoVideo.setEnabled(false);
			
			btnNovaImagem = new Button(Image.createImage("/icons/foto.png").scaled(WIDTH, HEIGHT));
			btnNovaImagem.addActionListener(novaImagem());
			btnNovaImagem.setAlignment(CENTER);
			
			botoes.addComponent(btnNovaImagem);
			
			botoes.setPreferredH(70);
			
			// Testa suporte a imagem
			if (!suportaImagem()) btnNovaImagem.setEnabled(false);
			
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		addComponent(botoes);
		
		Label label = new Label(getLabel("form.multimidia.labelRegistros"));
		label.setFocusable(false);
		
		addComponent(label);
		
		lstMidias = criaList();
		addComponent(lstMidias);
		lstMidias.addActionListener(this);
	}
	
	private void initCommands(){
		cmdVoltar = new Command(getLabel("btnVoltar"));
		addCommandListener(this);
		addCommand(cmdVoltar);
	}
	
	/**
	 * Entries are ordered audio first, then images, then videos, each in the order the visit
	 * stores them.
	 */
	private List criaList(){
		// Recupera dados
		Vector midias = new Vector();
		if(ed != null){
			for(int i=0; i < ed.getAudioList().size(); i++){
				midias.addElement(ed.getAudioList().elementAt(i));
			}
			
			for(int i=0; i < ed.getImgList().size(); i++){
				midias.addElement(ed.getImgList().elementAt(i));
			}
			
			for(int i=0; i < ed.getVideoList().size(); i++){
				midias.addElement(ed.getVideoList().elementAt(i));
			}
		}
		
		// With no media, one empty string is listed so the renderer can show the "no records"
		// text; actionPerformed ignores it.
		if (midias.size() == 0) midias.addElement("");
		List list = new List(midias);
		list.getStyle().setBgTransparency(0);
		list.setListCellRenderer(new MidiasRenderer(this));
		list.setPaintFocusBehindList(true);

		return list;
	}
	
	/**
	 * The new List is added after the title label and buttons, so it returns to the bottom of the
	 * form. A listener must be added again because it is a new object.
	 */
	public void atualizaList(){
		removeComponent(lstMidias);
		lstMidias = criaList();
		lstMidias.repaint();
		addComponent(lstMidias);
		lstMidias.addActionListener(this);
		repaint();
	}
	
	public void abrirFormAudio(){
		AudioForm af = new AudioForm(this, ed);
		af.show();
	}
	
	private ActionListener novoAudio(){
		return new ActionListener(){

			public void actionPerformed(ActionEvent arg0) {
				abrirFormAudio();				
			}
		};		
	}
	
	public void abrirFormVideo(){
		VideoForm vF = new VideoForm(this, ed);
		vF.show();		
	}
	
	private ActionListener novoVideo(){
		return new ActionListener(){

			public void actionPerformed(ActionEvent arg0) {
				abrirFormVideo();
			}
		};
	}
	
	public void abrirFormImagem(){
		ImagemForm iF = new ImagemForm(this, ed);
		iF.show();
	}
	
	private ActionListener novaImagem(){
		return new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				abrirFormImagem();				
			}
		};
	}
	
	public void actionPerformed(ActionEvent arg) {
		if (arg.getSource().equals(cmdVoltar)) {
			if (inicialForm == null){
				anterior.show();
			} else {
				inicialForm.show();
			}
		} else if (arg.getSource() == lstMidias){
			Object ob = lstMidias.getSelectedItem();
			// Skips the empty-string placeholder and anything else that is not a media record.
			if (ob != null && (ob instanceof Audio || ob instanceof Video || ob instanceof Imagem)){
				TocadorForm tf = new TocadorForm(this, lstMidias.getSelectedItem());
				tf.show();
			}
		}
	}
	
	/**
	 * One container is reused for every cell; each call overwrites the label's text and icon
	 * before the List paints it.
	 */
	private static class MidiasRenderer extends Container implements ListCellRenderer {

		private Label descricao;
		private Label focus;
		private final MultimidiaForm multimidiaForm;
		
		public MidiasRenderer(MultimidiaForm multimidiaForm) {
			this.multimidiaForm = multimidiaForm;
			
			descricao = new Label("");
			focus = new Label("");
			setCellRenderer(true);
			setUIID("ListRenderer");
			setLayout(new BorderLayout());
			Container cnt = new Container(new BoxLayout(BoxLayout.Y_AXIS));
			descricao.getStyle().setBgTransparency(0);
			cnt.addComponent(descricao);
			addComponent(BorderLayout.CENTER, cnt);
			// Returned from getListFocusComponent as the focus highlight drawn behind the selected
			// cell.
			focus.setFocus(true);
		}
		
		public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
			// Verifica se vídeo, aúdio ou imagem
			if (value instanceof Imagem){
				Imagem imagem = (Imagem)value;
				descricao.setText(" " + imagem.getDesc());
				// Images show their own picture scaled to the icon size; video and audio load a
				// fixed icon on every call.
				descricao.setIcon(imagem.toImage().scaled(WIDTH, HEIGHT));
			} else if (value instanceof Video){
				Video video = (Video)value;
				descricao.setText(" " + video.getDesc());
				try {
					descricao.setIcon(Image.createImage("/icons/video.png").scaled(WIDTH, HEIGHT));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			} else if (value instanceof Audio){
				Audio audio = (Audio)value;
				descricao.setText(" " + audio.getDesc());
				try {
					descricao.setIcon(Image.createImage("/icons/audio.png").scaled(WIDTH, HEIGHT));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			} else descricao.setText(getLabel("form.multimidia.labelSemRegistros"));
				
			return this;
		}

		public Component getListFocusComponent(List list) {
			return focus;
		}
		
	}
	
	private boolean suportaAudio(){
		// Audio counts as supported whenever the property exists, even if empty; video and image
		// also require a non-empty value.
		if (System.getProperty("supports.audio.capture") != null){
			return true;
		} else return false;
	}
	
	private boolean suportaImagem(){
		// The property lists the snapshot encodings the device offers; any non-empty value enables
		// the image button.
		String supports = System.getProperty("video.snapshot.encodings");
		if (supports != null && supports.length() > 0){
			return true;
		} else return false;
	}
	
	private boolean suportaVideo(){
		String supports = System.getProperty("supports.video.capture");
		if (supports != null && supports.length() > 0){
			return true;
		} else return false;
	}
}
