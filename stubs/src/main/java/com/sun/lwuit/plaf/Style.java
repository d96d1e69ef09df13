// Stand-in for LWUIT's com.sun.lwuit.plaf.Style: nothing is painted, so colours and fonts are not kept.
package com.sun.lwuit.plaf;

import com.sun.lwuit.Font;

public class Style {
    public void setFgColor(int c) { }
    public void setBgColor(int c) { }
    public void setBgTransparency(int t) { }
    public void setFont(Font f) { }
}
