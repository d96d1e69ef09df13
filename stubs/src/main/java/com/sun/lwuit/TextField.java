// Stand-in for LWUIT's com.sun.lwuit.TextField: one-line text; setText is the driver's typing.
package com.sun.lwuit;

import com.sun.lwuit.events.DataChangedListener;

import java.util.Vector;

public class TextField extends TextArea {
    private Vector listeners = new Vector();

    public TextField() { }
    public TextField(String text) { super(text); }
    public TextField(String text, int maxSize) { super(text); }

    public void addDataChangeListener(DataChangedListener l) { listeners.addElement(l); }

    /** Also the driver's typing: sets the text and tells the DataChangedListeners. */
    public void setText(String text) {
        super.setText(text);
        for (int i = 0; i < listeners.size(); i++)
            ((DataChangedListener) listeners.elementAt(i)).dataChanged(DataChangedListener.CHANGED, -1);
    }
}
