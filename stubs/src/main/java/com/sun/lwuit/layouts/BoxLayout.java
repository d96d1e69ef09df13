// Stand-in for LWUIT's com.sun.lwuit.layouts.BoxLayout: nothing is laid out, so the axis is not kept.
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout {
    public static final int Y_AXIS = 2;

    public BoxLayout(int axis) { }
}
