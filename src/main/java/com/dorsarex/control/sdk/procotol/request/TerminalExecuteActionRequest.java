/*
 * Encodes the execute-action command. The body is a channel field whose width comes from the
 * device type, followed by the action time as a four-byte big-endian integer.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * @Description 执行动作请求编码格式
 */
@Data
public class TerminalExecuteActionRequest extends DeviceRequest {
    private static final long serialVersionUID = 1L;
    //<RC
    String cmd = "<RC";

    byte[] channelNo;

    Integer time;

    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream outputStream = IOTools.getByteArrayOutputStream()) {
            DataOutputStream out = new DataOutputStream(outputStream);
            DeviceTypeEnum byType = DeviceTypeEnum.getByType(type);
            // Copies only the first size bytes of channelNo; an array shorter than size throws
            // IndexOutOfBoundsException.
            out.write(channelNo, 0, byType.size);
            out.writeInt(time);
            // DataOutputStream does not buffer, so the bytes are already in outputStream. With
            // size 2 and time 5 the body is c0 c1 00 00 00 05.
            return outputStream.toByteArray();
        }
    }
}
