// Stand-in for LWUIT's com.sun.lwuit.Display: knows the current form.
package com.sun.lwuit;

public class Display {
    private static Display instance = new Display();
    Form current;

    public static void init(Object midlet) { }
    public static Display getInstance() { return instance; }

    /** The form shown last (also the driver's view of the screen). */
    public Form getCurrent() { return current; }
}
