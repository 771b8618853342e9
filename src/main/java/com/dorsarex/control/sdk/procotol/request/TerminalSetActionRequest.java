/*
 * Encodes the set-action-time command. The body is only the time as a four-byte big-endian
 * integer, so 60 becomes 00 00 00 3C.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * @Description 设置动作时间请求编码格式
 */
@Data
public class TerminalSetActionRequest extends DeviceRequest {
    private static final long serialVersionUID = 1L;
    //<DT
    String cmd = "<DT";
    Integer time;

    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream outputStream = IOTools.getByteArrayOutputStream()) {
            DataOutputStream out = new DataOutputStream(outputStream);
            // A null time throws NullPointerException on unboxing.
            out.writeInt(time);
            return outputStream.toByteArray();
        }
    }
}
