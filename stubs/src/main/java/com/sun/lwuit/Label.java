// Stand-in for LWUIT's com.sun.lwuit.Label: text and icon.
package com.sun.lwuit;

import java.io.PrintStream;

public class Label extends Component {
    private String text = "";
    private Image icon;

    public Label() { }
    public Label(String text) { this.text = text; }
    public Label(Image icon) { this.icon = icon; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Image getIcon() { return icon; }
    public void setIcon(Image icon) { this.icon = icon; }
    /**
     * Ignored here; LWUIT keeps the alignment.
     */
    public void setAlignment(int a) { }
    public void setEndsWith3Points(boolean b) { }
    public void setTickerEnabled(boolean b) { }

    public void print(PrintStream out) { out.println(text); }
}
