/*
 * Builds a single-byte payload from fingerType for the fingerprint-setting command. The command
 * code in cmd is not part of the payload.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设置门指纹 在使用前需打开注册指纹或者使用过程中完成设置指纹功能
 *
 **/
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TerminalSetFingerRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    String cmd = "<DF";

    /**
     * 二次指登序 0：普通指纹， 其他 1———n 编号
     */
    Integer fingerType;

    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream out = IOTools.getByteArrayOutputStream()) {
            DataOutputStream output = new DataOutputStream(out);
            // writeByte keeps only the low 8 bits, so fingerType 256 would be sent as 0.
            output.writeByte(fingerType);
            // The byte array is taken before the try block closes the stream.
            return out.toByteArray();
        }

    }

}
