// Stand-in for LWUIT's com.sun.lwuit.Font: nothing is painted, so no font values are kept.
package com.sun.lwuit;

public class Font {
    public static final int FACE_SYSTEM = 0;
    public static final int STYLE_PLAIN = 0;
    public static final int SIZE_LARGE = 16;

    public static Font createSystemFont(int face, int style, int size) { return new Font(); }
}
