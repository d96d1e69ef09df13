// Stand-in for LWUIT's com.sun.lwuit.list.ListModel: items and the selected index.
package com.sun.lwuit.list;

public interface ListModel {
    Object getItemAt(int index);
    int getSize();
    int getSelectedIndex();
    void setSelectedIndex(int index);
}
