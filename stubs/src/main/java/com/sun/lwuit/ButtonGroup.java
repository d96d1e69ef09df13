// Stand-in for LWUIT's com.sun.lwuit.ButtonGroup: at most one selected radio button.
package com.sun.lwuit;

import java.util.Vector;

public class ButtonGroup {
    private Vector buttons = new Vector();

    public void add(RadioButton b) {
        if (b.selected) clearSelection();
        buttons.addElement(b);
        b.group = this;
    }

    /** Index of the selected button, -1 when none is selected. */
    public int getSelectedIndex() {
        for (int i = 0; i < buttons.size(); i++) if (((RadioButton) buttons.elementAt(i)).selected) return i;
        return -1;
    }

    public void clearSelection() {
        for (int i = 0; i < buttons.size(); i++) ((RadioButton) buttons.elementAt(i)).selected = false;
    }
}
