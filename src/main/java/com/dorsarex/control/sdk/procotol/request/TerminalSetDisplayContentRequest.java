/*
 * Serializes one display line as a row-number byte, a one-byte length and the GB2312 bytes of the
 * text.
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
 * 设置设备显示信息
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TerminalSetDisplayContentRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    String cmd = "<DL";

    /**
     * 行序号
     */
    Integer rowNo;

    /**
     * 行显示内容 转gb2312
     */
    String displayContent;

    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream out = IOTools.getByteArrayOutputStream()) {
            DataOutputStream output = new DataOutputStream(out);
            // Only the low 8 bits of rowNo reach the payload, and a null rowNo fails on unboxing.
            output.writeByte(rowNo);
            // The encoding fixes the length that follows: "AB" gives 2 bytes, and one Chinese
            // character also gives 2.
            byte[] displayContentBytes = displayContent.getBytes("gb2312");
            // 写入字节长度
            output.writeByte(displayContentBytes.length);
            // 写入字节内容
            output.write(displayContentBytes);
            return out.toByteArray();
        }

    }

}
