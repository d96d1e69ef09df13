// Stand-in for LWUIT's com.sun.lwuit.Form: a titled screen with commands; show() prints it.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

public class Form extends Container {
    private String title = "";
    private Vector commands = new Vector();
    private Vector commandListeners = new Vector();

    public Form() { }
    public Form(String title) { this.title = title; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    /** The form is its own content pane. */
    public Container getContentPane() { return this; }

    public void addCommand(Command c) { commands.addElement(c); }
    public void addCommandListener(ActionListener l) { commandListeners.addElement(l); }

    /** Makes this form the current one and prints its screen: the title, then its components' texts. */
    public void show() {
        Display.getInstance().current = this;
        System.out.println(title);
        print(System.out);
    }

    /** Driver: the user fires the added command with this name; the command listeners get an event whose source is it. */
    public void fireCommand(String name) {
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (!c.getCommandName().equals(name)) continue;
            ActionEvent ev = new ActionEvent(c);
            for (int j = 0; j < commandListeners.size(); j++) ((ActionListener) commandListeners.elementAt(j)).actionPerformed(ev);
            return;
        }
        throw new IllegalArgumentException("no command " + name);
    }
}
