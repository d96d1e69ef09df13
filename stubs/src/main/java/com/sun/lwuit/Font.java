// Stand-in for LWUIT's com.sun.lwuit.Font: remembers face, style and size.
package com.sun.lwuit;

public class Font {
    private int face, style, size;

    private Font(int face, int style, int size) {
        this.face = face;
        this.style = style;
        this.size = size;
    }

    public static Font createSystemFont(int face, int style, int size) { return new Font(face, style, size); }

    public int getFace() { return face; }
    public int getStyle() { return style; }
    public int getSize() { return size; }
}
