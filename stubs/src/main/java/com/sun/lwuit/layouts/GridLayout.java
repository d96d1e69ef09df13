// Stand-in for LWUIT's com.sun.lwuit.layouts.GridLayout: nothing is laid out, so rows and columns are not kept.
package com.sun.lwuit.layouts;

public class GridLayout extends Layout {
    public GridLayout(int rows, int columns) { }
}
