// Stand-in for LWUIT's com.sun.lwuit.RadioButton: a button that is selected when pressed.
package com.sun.lwuit;

public class RadioButton extends Button {
    boolean selected;
    ButtonGroup group;

    public RadioButton(String text) { super(text); }

    public void setSelected(boolean b) {
        if (b && group != null) group.clearSelection();
        selected = b;
    }

    /** Driver: selects this button, then fires its listeners. */
    public void press() {
        if (!isEnabled()) return;
        setSelected(true);
        super.press();
    }
}
