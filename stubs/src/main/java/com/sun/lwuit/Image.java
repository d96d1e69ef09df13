// Stand-in for LWUIT's com.sun.lwuit.Image: keeps the bytes, decodes nothing.
package com.sun.lwuit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Image {
    private byte[] data;

    private Image(byte[] data) { this.data = data; }

    /** Reads the resource at path. */
    public static Image createImage(String path) throws IOException {
        InputStream in = Image.class.getResourceAsStream(path);
        if (in == null) throw new IOException("resource not found: " + path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return new Image(out.toByteArray());
    }

    public static Image createImage(byte[] bytes, int offset, int len) {
        byte[] b = new byte[len];
        System.arraycopy(bytes, offset, b, 0, len);
        return new Image(b);
    }

    /** Nothing is painted, so the image keeps its bytes at any size. */
    public Image scaled(int w, int h) { return this; }

    /** Stand-in only: the bytes the image was made from (read by the tests). */
    public byte[] getBytes() { return data; }
}
