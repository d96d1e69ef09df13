// Stand-in for LWUIT's com.sun.lwuit.ComboBox: a List showing one choice.
package com.sun.lwuit;

public class ComboBox extends List {
    public ComboBox(Object[] items) { super(items); }
}
