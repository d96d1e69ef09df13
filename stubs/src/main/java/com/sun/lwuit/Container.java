// Stand-in for LWUIT's com.sun.lwuit.Container: an ordered list of child components.
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.layouts.Layout;

import java.io.PrintStream;
import java.util.Vector;

public class Container extends Component {
    private Vector children = new Vector();

    public Container() { }

    /** Nothing is laid out, so the layout is not kept. */
    public Container(Layout layout) { }

    public void setLayout(Layout layout) { }
    public void setScrollableY(boolean b) { }

    public void addComponent(Component c) { children.addElement(c); }

    /** The constraint (e.g. BorderLayout.CENTER) is accepted and not kept. */
    public void addComponent(Object constraint, Component c) { addComponent(c); }

    public void removeComponent(Component c) { children.removeElement(c); }
    public void removeAll() { children.removeAllElements(); }

    public int getComponentCount() { return children.size(); }
    public Component getComponentAt(int i) { return (Component) children.elementAt(i); }

    /** Puts next where current was; the transition is not played. */
    public void replace(Component current, Component next, Transition t) {
        int i = children.indexOf(current);
        if (i >= 0) children.setElementAt(next, i);
    }

    public void print(PrintStream out) {
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            if (c.isVisible()) c.print(out);
        }
    }
}
