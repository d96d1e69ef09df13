// Stand-in for LWUIT's com.sun.lwuit.TextArea: editable text with an input constraint.
package com.sun.lwuit;

import java.io.PrintStream;

public class TextArea extends Component {
    public static final int ANY = 0;
    public static final int NUMERIC = 2;

    private String text = "";
    private int constraint = ANY;
    private boolean editable = true;

    public TextArea() { }
    public TextArea(String text) { this.text = text; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getConstraint() { return constraint; }
    public void setConstraint(int c) { constraint = c; }
    public boolean isEditable() { return editable; }
    public void setEditable(boolean b) { editable = b; }

    public void print(PrintStream out) { out.println(text); }
}
