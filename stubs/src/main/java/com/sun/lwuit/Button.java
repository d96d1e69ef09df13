// Stand-in for LWUIT's com.sun.lwuit.Button: a label with action listeners.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

public class Button extends Label {
    private Vector listeners = new Vector();
    private Command command;

    public Button() { }
    public Button(String text) { super(text); }
    public Button(Image icon) { super(icon); }
    public Button(Command cmd) { super(cmd.getCommandName()); command = cmd; }

    public Command getCommand() { return command; }
    public void addActionListener(ActionListener l) { listeners.addElement(l); }
    public void removeActionListener(ActionListener l) { listeners.removeElement(l); }

    /** Driver: the user presses this button (ignored when disabled); a command button also fires its form's command. */
    public void press() {
        if (!isEnabled()) return;
        ActionEvent ev = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) ((ActionListener) listeners.elementAt(i)).actionPerformed(ev);
        if (command == null) return;
        Component c = this;
        while (c != null && !(c instanceof Form)) c = c.getParent();
        if (c != null) ((Form) c).fireCommand(command);
    }
}
