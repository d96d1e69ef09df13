// Stand-in for LWUIT's com.sun.lwuit.plaf.Style: colours, transparency and font values.
package com.sun.lwuit.plaf;

import com.sun.lwuit.Font;

public class Style {
    private int fgColor;
    private int bgColor = 0xffffff;
    private int bgTransparency = 255;
    private Font font;

    public int getFgColor() { return fgColor; }
    public void setFgColor(int c) { fgColor = c; }
    public int getBgColor() { return bgColor; }
    public void setBgColor(int c) { bgColor = c; }
    public int getBgTransparency() { return bgTransparency; }
    public void setBgTransparency(int t) { bgTransparency = t; }
    public Font getFont() { return font; }
    public void setFont(Font f) { font = f; }
}
