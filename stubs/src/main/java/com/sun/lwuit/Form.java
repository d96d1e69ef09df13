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
    public void removeCommand(Command c) { commands.removeElement(c); }
    public int getCommandCount() { return commands.size(); }
    public Command getCommand(int i) { return (Command) commands.elementAt(i); }
    public void addCommandListener(ActionListener l) { commandListeners.addElement(l); }
    public void removeCommandListener(ActionListener l) { commandListeners.removeElement(l); }

    /** Makes this form the current one and prints its screen: the title, then its components' texts. */
    public void show() {
        Display.getInstance().current = this;
        System.out.println(title);
        print(System.out);
    }

    /** Driver: the user fires command c; the command listeners get an event whose source is c. */
    public void fireCommand(Command c) {
        ActionEvent ev = new ActionEvent(c);
        for (int i = 0; i < commandListeners.size(); i++) ((ActionListener) commandListeners.elementAt(i)).actionPerformed(ev);
    }

    /** Driver: fires the added command with this name. */
    public void fireCommand(String name) {
        for (int i = 0; i < commands.size(); i++) {
            if (getCommand(i).getCommandName().equals(name)) { fireCommand(getCommand(i)); return; }
        }
        throw new IllegalArgumentException("no command " + name);
    }
}
