// Stand-in for LWUIT's com.sun.lwuit.Label: text, icon and alignment.
package com.sun.lwuit;

import java.io.PrintStream;

public class Label extends Component {
    private String text = "";
    private Image icon;
    private int alignment = LEFT;
    private boolean endsWith3Points = true;
    private boolean tickerEnabled;

    public Label() { }
    public Label(String text) { this.text = text; }
    public Label(Image icon) { this.icon = icon; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Image getIcon() { return icon; }
    public void setIcon(Image icon) { this.icon = icon; }
    public int getAlignment() { return alignment; }
    public void setAlignment(int a) { alignment = a; }
    public void setEndsWith3Points(boolean b) { endsWith3Points = b; }
    public boolean isEndsWith3Points() { return endsWith3Points; }
    public void setTickerEnabled(boolean b) { tickerEnabled = b; }
    public boolean isTickerEnabled() { return tickerEnabled; }

    public void print(PrintStream out) { out.println(text); }
}
