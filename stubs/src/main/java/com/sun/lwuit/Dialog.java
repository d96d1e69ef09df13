// Stand-in for LWUIT's com.sun.lwuit.Dialog: prints title and text, answers with the first button.
package com.sun.lwuit;

public class Dialog extends Form {
    public static final int TYPE_CONFIRMATION = 2;

    /** Prints title and text; returns true, as if okText (the first button) were pressed. */
    public static boolean show(String title, String text, String okText, String cancelText) {
        System.out.println(title);
        System.out.println(text);
        return true;
    }

    public static boolean show(String title, String text, int type, Image icon, String okText, String cancelText) {
        return show(title, text, okText, cancelText);
    }
}
