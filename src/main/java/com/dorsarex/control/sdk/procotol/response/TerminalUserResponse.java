/*
 * Decodes one ">GU" terminal user record. The body holds 2-byte total and current counts, a
 * user-type byte, a 4-byte unsigned user number and channel-number bytes. The number of channel
 * bytes is set by the device type in this.type.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.annotation.NetWorkResponse;
import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.DataInputStream;
import java.io.IOException;

@Data
@NetWorkResponse(">GU")
public class TerminalUserResponse extends DeviceResponse {
    private static final long serialVersionUID = 1L;

    /**
     * 总数
     */
    Integer total;

    /**
     * 当前条数
     */
    Integer curNum;

    /**
     * 用户类型
     */
    Integer userType;

    /**
     * 用户编号
     */
    Long userId;

    /**
     * 通道号
     */
    byte[] channelNo;

    @Override
    public void readBytes(byte[] bytes) throws IOException {
        try (DataInputStream dataInputStream = IOTools.getDataInputStream(bytes);) {
            // Counts are signed shorts, so values above 32767 come out negative.
            total = (int) dataInputStream.readShort();
            curNum = (int) dataInputStream.readShort();
            userType = (int) dataInputStream.readByte();
            // Stored as unsigned in a long, so 0xFFFFFFFF reads as 4294967295.
            userId = Integer.toUnsignedLong(dataInputStream.readInt());
            var deviceTypeEnum = DeviceTypeEnum.getByType(this.type);
            if (deviceTypeEnum == null) {
                throw new IOException("unknown device type: " + this.type);
            }
            // Unlike heartbeat and real-time data, the channel bytes stay raw here and no channel
            // list is built.
            channelNo = new byte[deviceTypeEnum.size];
            dataInputStream.read(channelNo);
        }
    }
}
