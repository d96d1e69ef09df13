// Stand-in for LWUIT's com.sun.lwuit.List: items in a model, a selection and action listeners.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.DefaultListModel;
import com.sun.lwuit.list.ListCellRenderer;
import com.sun.lwuit.list.ListModel;

import java.io.PrintStream;
import java.util.Vector;

public class List extends Component {
    private ListModel model;
    private Vector listeners = new Vector();

    public List() { model = new DefaultListModel(); }
    public List(Vector items) { model = new DefaultListModel(items); }
    public List(Object[] items) { model = new DefaultListModel(items); }

    public ListModel getModel() { return model; }
    public void setModel(ListModel model) { this.model = model; }
    public int size() { return model.getSize(); }
    public int getSelectedIndex() { return model.getSelectedIndex(); }
    public void setSelectedIndex(int i, boolean scroll) { model.setSelectedIndex(i); }

    public Object getSelectedItem() {
        int i = model.getSelectedIndex();
        return i < 0 || i >= model.getSize() ? null : model.getItemAt(i);
    }

    /** Nothing is painted, so the renderer is not kept. */
    public void setListCellRenderer(ListCellRenderer r) { }
    public void setPaintFocusBehindList(boolean b) { }
    public void addActionListener(ActionListener l) { listeners.addElement(l); }

    /** Driver: the user chooses item i; the action listeners get an event whose source is this list. */
    public void select(int i) {
        model.setSelectedIndex(i);
        ActionEvent ev = new ActionEvent(this);
        for (int j = 0; j < listeners.size(); j++) ((ActionListener) listeners.elementAt(j)).actionPerformed(ev);
    }

    public void print(PrintStream out) {
        for (int i = 0; i < model.getSize(); i++) out.println(model.getItemAt(i));
    }
}
