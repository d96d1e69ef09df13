/*
 * Builds a title bar: a centered, ticker-scrolling label with a button to its east, whose icon
 * follows its enabled state.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

public class MMTitle extends Container{
    private final static Logger log = LoggerFactory.getLogger(MMTitle.class);
    Label label=new Label();
    Button button=new Button("");
    
    /**
     * The label scrolls long text rather than cutting it with an ellipsis.
     */
    public MMTitle(String title) {
        this.setLayout(new BorderLayout());
        this.addComponent(BorderLayout.CENTER, label);
        this.addComponent(BorderLayout.EAST, button);
        label.setEndsWith3Points(false);
        label.setTickerEnabled(true);
        label.setText(title);
        label.setAlignment(Component.CENTER);
    }
    public void setText(String text){
        label.setText(text);
    }
    public Button getButton(){
        return button;
    }
    public void setTitleStyle(Style titleStyle){
        label.setUnselectedStyle(titleStyle);
    }
    public String getText(){
        return label.getText();
    }
    public Label getTitleComponent(){
        return label;
    }
    public Style getTitleStyle(){
        return label.getUnselectedStyle();
    }
    /**
     * Only the field changes; the label shown in the container stays as it was.
     */
    public void setTitleComponent(Label newLabel){
        this.label=newLabel;
        
    }
    public void setTitleComponent(Label newLabel, Transition t){
        // Must run before the field is reassigned, since replace is given the old label from that
        // field to find it.
        this.replace(label, newLabel, t);
        setTitleComponent(newLabel);
        
    }
    public void setButtonEnabled(boolean opt){
        button.setEnabled(opt);
        // Text and icon are cleared first so a failed icon load leaves just the "(o)" text;
        // repaint runs whether or not loading fails.
        try{
            button.setText("");
            button.setIcon(null);
            if (opt)button.setIcon(Image.createImage("/icons/speech.png"));
            else button.setIcon(Image.createImage("/icons/speechDisabled.png"));
        } catch(IOException ex){button.setText("(o)");}
        finally{this.repaint();}
        
    }
    
}
