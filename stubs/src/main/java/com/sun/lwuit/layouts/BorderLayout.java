// Stand-in for LWUIT's com.sun.lwuit.layouts.BorderLayout: the region names used as constraints.
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout {
    public static final String CENTER = "Center";
    public static final String SOUTH = "South";
    public static final String EAST = "East";
}
