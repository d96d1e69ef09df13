// Stand-in for LWUIT's com.sun.lwuit.Image: keeps the bytes and a size, decodes nothing.
package com.sun.lwuit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Image {
    private byte[] data;
    private int width, height;

    private Image(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /** Reads the resource at path; the size comes from a PNG header, 0x0 otherwise. */
    public static Image createImage(String path) throws IOException {
        InputStream in = Image.class.getResourceAsStream(path);
        if (in == null) throw new IOException("resource not found: " + path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        byte[] b = out.toByteArray();
        if (b.length < 24 || b[1] != 'P' || b[2] != 'N' || b[3] != 'G') return new Image(b, 0, 0);
        return new Image(b, readInt(b, 16), readInt(b, 20));
    }

    public static Image createImage(byte[] bytes, int offset, int len) {
        byte[] b = new byte[len];
        System.arraycopy(bytes, offset, b, 0, len);
        return new Image(b, 0, 0);
    }

    private static int readInt(byte[] b, int i) {
        return (b[i] & 0xff) << 24 | (b[i + 1] & 0xff) << 16 | (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
    }

    public Image scaled(int w, int h) { return new Image(data, w, h); }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    /** Stand-in only: the bytes the image was made from. */
    public byte[] getBytes() { return data; }
}
