// Stand-in for LWUIT's com.sun.lwuit.Command: a named action of a form.
package com.sun.lwuit;

public class Command {
    private String name;

    public Command(String name) { this.name = name; }

    public String getCommandName() { return name; }
}
