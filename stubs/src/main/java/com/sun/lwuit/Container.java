// Stand-in for LWUIT's com.sun.lwuit.Container: an ordered list of child components.
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.layouts.Layout;

import java.io.PrintStream;
import java.util.Vector;

public class Container extends Component {
    private Vector children = new Vector();
    private Layout layout;
    private boolean scrollableY;

    public Container() { }
    public Container(Layout layout) { this.layout = layout; }

    public void setLayout(Layout layout) { this.layout = layout; }
    public Layout getLayout() { return layout; }
    public void setScrollableY(boolean b) { scrollableY = b; }
    public boolean isScrollableY() { return scrollableY; }

    public void addComponent(Component c) {
        children.addElement(c);
        c.parent = this;
    }

    /** The constraint (e.g. BorderLayout.CENTER) is accepted and not kept. */
    public void addComponent(Object constraint, Component c) { addComponent(c); }

    public void removeComponent(Component c) {
        if (children.removeElement(c)) c.parent = null;
    }

    public void removeAll() {
        for (int i = 0; i < children.size(); i++) ((Component) children.elementAt(i)).parent = null;
        children.removeAllElements();
    }

    public int getComponentCount() { return children.size(); }
    public Component getComponentAt(int i) { return (Component) children.elementAt(i); }

    /** Puts next where current was; the transition is not played. */
    public void replace(Component current, Component next, Transition t) {
        int i = children.indexOf(current);
        if (i < 0) return;
        children.setElementAt(next, i);
        current.parent = null;
        next.parent = this;
    }

    public void print(PrintStream out) {
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            if (c.isVisible()) c.print(out);
        }
    }
}
