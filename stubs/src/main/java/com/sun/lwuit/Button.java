// Stand-in for LWUIT's com.sun.lwuit.Button: a label with action listeners.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

public class Button extends Label {
    private Vector listeners = new Vector();

    public Button() { }
    public Button(String text) { super(text); }
    public Button(Image icon) { super(icon); }

    public void addActionListener(ActionListener l) { listeners.addElement(l); }

    /** Driver: the user presses this button (ignored when disabled). */
    public void press() {
        if (!isEnabled()) return;
        ActionEvent ev = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) ((ActionListener) listeners.elementAt(i)).actionPerformed(ev);
    }
}
