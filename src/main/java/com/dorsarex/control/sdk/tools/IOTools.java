package com.dorsarex.control.sdk.tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

/**
 * @Description 编码解码流工具
 */
public class IOTools {

    /**
     * A new, empty stream for a request to write its body into.
     */
    public static ByteArrayOutputStream getByteArrayOutputStream() {
        return new ByteArrayOutputStream();
    }

    /**
     * Reads the given payload big-endian, as DataInputStream does.
     */
    public static DataInputStream getDataInputStream(byte[] data) {
        return new DataInputStream(new ByteArrayInputStream(data));
    }
}
