// Stand-in for LWUIT's com.sun.lwuit.list.DefaultListModel: a Vector of items, first one selected.
package com.sun.lwuit.list;

import java.util.Vector;

public class DefaultListModel implements ListModel {
    private Vector items;
    private int selected;

    public DefaultListModel() { items = new Vector(); }
    public DefaultListModel(Vector items) { this.items = items; }

    public DefaultListModel(Object[] items) {
        this();
        for (int i = 0; i < items.length; i++) this.items.addElement(items[i]);
    }

    public Object getItemAt(int index) { return items.elementAt(index); }
    public int getSize() { return items.size(); }
    public int getSelectedIndex() { return selected; }
    /**
     * Only stores the index; LWUIT's model also notifies selection listeners.
     */
    public void setSelectedIndex(int index) { selected = index; }
    public void addItem(Object item) { items.addElement(item); }
}
