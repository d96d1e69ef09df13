// Stand-in for LWUIT's com.sun.lwuit.ComboBox: a List showing one choice.
package com.sun.lwuit;

import com.sun.lwuit.list.ListModel;

public class ComboBox extends List {
    public ComboBox() { }
    public ComboBox(Object[] items) { super(items); }
    public ComboBox(ListModel model) { super(model); }
}
