// Stand-in for LWUIT's com.sun.lwuit.layouts.Layout: nothing is laid out.
package com.sun.lwuit.layouts;

public abstract class Layout {
}
