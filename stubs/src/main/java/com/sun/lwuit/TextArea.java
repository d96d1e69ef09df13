// Stand-in for LWUIT's com.sun.lwuit.TextArea: editable text.
package com.sun.lwuit;

import java.io.PrintStream;

public class TextArea extends Component {
    public static final int NUMERIC = 2;

    private String text = "";

    public TextArea() { }
    public TextArea(String text) { this.text = text; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    /** The constraint is not enforced: the driver types any text. */
    public void setConstraint(int c) { }
    public void setEditable(boolean b) { }

    public void print(PrintStream out) { out.println(text); }
}
