// Stand-in for LWUIT's com.sun.lwuit.layouts.GridLayout: remembers rows and columns.
package com.sun.lwuit.layouts;

public class GridLayout extends Layout {
    private int rows, columns;

    public GridLayout(int rows, int columns) { this.rows = rows; this.columns = columns; }

    public int getRows() { return rows; }
    public int getColumns() { return columns; }
}
