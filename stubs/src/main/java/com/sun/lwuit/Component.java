// Stand-in for LWUIT's com.sun.lwuit.Component: keeps state, paints nothing.
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.plaf.Style;

import java.io.PrintStream;

public class Component {
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
    public static final int TOP = 4;
    public static final int BOTTOM = 5;

    Container parent;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean focusable = true;
    private boolean focus;
    private boolean cellRenderer;
    private String uiid;
    private Style style = new Style();
    private Style selectedStyle = new Style();
    private int prefW, prefH;
    private Label labelForComponent;

    public Container getParent() { return parent; }
    public void setVisible(boolean b) { visible = b; }
    public boolean isVisible() { return visible; }
    public void setEnabled(boolean b) { enabled = b; }
    public boolean isEnabled() { return enabled; }
    public void setFocusable(boolean b) { focusable = b; }
    public boolean isFocusable() { return focusable; }
    public void setFocus(boolean b) { focus = b; }
    public boolean hasFocus() { return focus; }
    public void setCellRenderer(boolean b) { cellRenderer = b; }
    public boolean isCellRenderer() { return cellRenderer; }
    public void setUIID(String id) { uiid = id; }
    public String getUIID() { return uiid; }
    public Style getStyle() { return style; }
    public Style getUnselectedStyle() { return style; }
    public void setUnselectedStyle(Style s) { style = s; }
    public Style getSelectedStyle() { return selectedStyle; }
    public void setSelectedStyle(Style s) { selectedStyle = s; }
    public void setPreferredSize(Dimension d) { prefW = d.getWidth(); prefH = d.getHeight(); }
    public Dimension getPreferredSize() { return new Dimension(prefW, prefH); }
    public void setPreferredH(int h) { prefH = h; }
    public void setPreferredW(int w) { prefW = w; }
    public int getWidth() { return prefW; }
    public int getHeight() { return prefH; }
    public void setLabelForComponent(Label l) { labelForComponent = l; }
    public Label getLabelForComponent() { return labelForComponent; }
    public void repaint() { }

    /** Screen of the stand-in: writes this component's text lines to out (none by default). */
    public void print(PrintStream out) { }
}
