/*
 * Encodes the remote-open command. The body is a one-byte user type, then a four-byte user id,
 * then channel bytes whose count comes from the device type.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@Data
public class TerminalPhoneOpenRequest extends DeviceRequest {
    private static final long serialVersionUID = 1L;

    //<RR
    String cmd = "<RR";

    Integer userType;

    Long userId;

    //通道号
    byte[] channelNo;

    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream outputStream = IOTools.getByteArrayOutputStream()) {
            DataOutputStream out = new DataOutputStream(outputStream);
            // Only the low 8 bits of userType are written.
            out.writeByte(userType);
            // The Long id is cut to its low 32 bits and written big-endian.
            out.writeInt(userId.intValue());
            DeviceTypeEnum byType = DeviceTypeEnum.getByType(type);
            out.write(channelNo, 0, byType.size);
            // With userType 1, userId 12345 and size 2, the body is 01 00 00 30 39 followed by two
            // channel bytes.
            return outputStream.toByteArray();
        }
    }
}
