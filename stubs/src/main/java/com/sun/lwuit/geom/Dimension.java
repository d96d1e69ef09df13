// Stand-in for LWUIT's com.sun.lwuit.geom.Dimension: a width and a height.
package com.sun.lwuit.geom;

public class Dimension {
    private int width, height;

    public Dimension(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
