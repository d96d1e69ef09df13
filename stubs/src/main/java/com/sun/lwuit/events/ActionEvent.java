// Stand-in for LWUIT's com.sun.lwuit.events.ActionEvent: the source of a press, choice or command.
package com.sun.lwuit.events;

public class ActionEvent {
    private Object source;

    public ActionEvent(Object source) { this.source = source; }

    public Object getSource() { return source; }
}
