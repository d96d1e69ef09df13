// Stand-in for LWUIT's com.sun.lwuit.list.ListCellRenderer: kept by a List, never asked to paint.
package com.sun.lwuit.list;

import com.sun.lwuit.Component;
import com.sun.lwuit.List;

public interface ListCellRenderer {
    Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected);
    Component getListFocusComponent(List list);
}
