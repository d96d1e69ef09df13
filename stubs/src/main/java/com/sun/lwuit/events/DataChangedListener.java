// Stand-in for LWUIT's com.sun.lwuit.events.DataChangedListener: told when a text field's text changes.
package com.sun.lwuit.events;

public interface DataChangedListener {
    int CHANGED = 2;

    void dataChanged(int type, int index);
}
