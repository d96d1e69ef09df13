package br.cse.borboleta.movel.newmultimidia;

import com.sun.lwuit.Font;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;

/**
 * Label that counts elapsed time as HH:MM:SS on its own thread, ticking once per second.
 */
public class LabelContador  extends Label implements Runnable {

	private int seg;
	private int min;
	private int hrs;
	private volatile boolean pausarTimer = false;
	private volatile Thread timer;
	private String tempo = "00:00:00";
	private Form form;
	
	public LabelContador(Form form){
		super();
		
		this.form = form;
		this.desingContador();
		this.setText(tempo);
		this.limparTempo();
	}
	
	public void limparTempo(){
		seg = 0;
		min = 0;
		hrs = 0;
	}
	
	public void desingContador(){
		this.setAlignment(Label.CENTER);
		// The font size is set on both styles so the text does not change size when focus changes.
		this.getUnselectedStyle().setFont(Font.createSystemFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
		this.getSelectedStyle().setFont(Font.createSystemFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
		// White text on a black background.
		this.getStyle().setFgColor(0xFFFFFF);
		this.getStyle().setBgColor(0);
	}
	
	public void setSegundos(){
		seg++;
		formataTempo();
		this.setText(tempo);
		this.repaint();
	}
	
	public void reinicializaContador(){
		tempo = "00:00:00";
		// Setting the flag ends the run loop within one tick. The display is then reset to zero.
		setPausarTimer();
		pausarTimer = true;
		this.setText(tempo);
		this.limparTempo();
		this.repaint();
	}
	
	public void setPausarTimer(){
		pausarTimer = true;
	}
	
	/**
	 * Carries seconds into minutes and minutes into hours. For example, seg=60, min=5, hrs=0 gives
	 * "00:06:00". Hours never wrap, so 100 or more shows three digits.
	 */
	public void formataTempo(){
		if(seg > 59){
			seg = 0;
			min++;
		}
		
		if(min > 59){
			min = 0;
			hrs++;
		}
		
		if(seg < 10){
			tempo = "0" + seg; 
		} else {
			tempo = String.valueOf(seg);
		}
		
		if(min < 10){
			tempo = "0" + min + ":" + tempo;
		} else {
			tempo = String.valueOf(min) + ":" + tempo;
		}
		
		if(hrs < 10){
			tempo = "0" + hrs + ":" + tempo;
		} else {
			tempo = String.valueOf(hrs) + ":" + tempo;
		}

	}
	
	/**
	 * Every call starts a new thread, and the flag is cleared before it starts; a thread started
	 * earlier stops counting.
	 */
	public void inicializaTimer() throws Exception{
		pausarTimer = false;
		timer = new Thread(this);
		timer.start();
	}
	
	/**
	 * The first increment happens one second after start. The pause flag and the current thread
	 * are checked only between sleeps.
	 */
	public void run() {
		try{
			Thread.sleep(1000);
		} catch(InterruptedException ex){
			ex.printStackTrace();
		}
		
		while(!pausarTimer && Thread.currentThread() == timer){
			setSegundos();
			try{
				Thread.sleep(1000);
			} catch(InterruptedException ex){
				ex.printStackTrace();
			}
		}
	}
}
