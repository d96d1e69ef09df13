// Stand-in for LWUIT's com.sun.lwuit.Component: keeps the state that is read back, paints nothing.
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.plaf.Style;

import java.io.PrintStream;

public class Component {
    public static final int CENTER = 2;

    private boolean visible = true;
    private boolean enabled = true;
    private Style style = new Style();
    private Style selectedStyle = new Style();
    private int prefW, prefH;

    public void setVisible(boolean b) { visible = b; }
    public boolean isVisible() { return visible; }
    public void setEnabled(boolean b) { enabled = b; }
    public boolean isEnabled() { return enabled; }
    public void setFocusable(boolean b) { }
    public void setFocus(boolean b) { }
    public void setCellRenderer(boolean b) { }
    public void setUIID(String id) { }
    public Style getStyle() { return style; }
    public Style getUnselectedStyle() { return style; }
    public void setUnselectedStyle(Style s) { style = s; }
    public Style getSelectedStyle() { return selectedStyle; }
    public void setPreferredSize(Dimension d) { prefW = d.getWidth(); prefH = d.getHeight(); }
    public void setPreferredH(int h) { prefH = h; }
    /**
     * Returns the preferred width set here, unlike LWUIT, where it is the width the layout
     * assigned.
     */
    public int getWidth() { return prefW; }
    public int getHeight() { return prefH; }
    public void setLabelForComponent(Label l) { }
    public void repaint() { }

    /** Screen of the stand-in: writes this component's text lines to out (none by default). */
    public void print(PrintStream out) { }
}
