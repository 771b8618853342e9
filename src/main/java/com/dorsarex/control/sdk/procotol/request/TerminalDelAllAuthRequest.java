/*
 * Encodes the clear-all-authorizations command, which has no body. Its own cmd field hides the
 * parent's, and the Lombok getter generated here returns "<CU".
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * @Description 清空所有授权请求  删除记录请求编码格式
 */
@Data
public class TerminalDelAllAuthRequest extends DeviceRequest {
    private static final long serialVersionUID = 1L;
    //<CU
    String cmd = "<CU";

    @Override
    public byte[] getData() throws IOException {
        // No bytes are written, so the body is whatever the fresh stream holds.
        try (ByteArrayOutputStream outputStream = IOTools.getByteArrayOutputStream()) {
            return outputStream.toByteArray();
        }
    }
}
