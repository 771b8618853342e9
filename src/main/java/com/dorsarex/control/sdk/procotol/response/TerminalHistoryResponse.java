/*
 * Decodes one ">GH" terminal history record. The body holds the total record count and this
 * record's index, then user type, user number, timestamp, channel-number bytes, action type and
 * auth type. The channel-number width depends on the device type in this.type.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.annotation.NetWorkResponse;
import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.DataInputStream;
import java.io.IOException;

@Data
@NetWorkResponse(">GH")
public class TerminalHistoryResponse extends DeviceResponse {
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

    /**
     * 时间
     */
    Integer timestamp;

    /**
     * 实时数据类型
     */
    Integer actionType;

    /**
     * 验证方式
     */
    Integer authType;


    @Override
    public void readBytes(byte[] bytes) throws IOException {
        try (DataInputStream dataInputStream = IOTools.getDataInputStream(bytes);) {
            // Total and current index are 4-byte ints here, unlike the 2-byte counts in the user
            // listing.
            total = dataInputStream.readInt();
            curNum = dataInputStream.readInt();
            userType = (int) dataInputStream.readByte();
            // The user number is kept unsigned in a long, so the full 32-bit range stays positive.
            userId = Integer.toUnsignedLong(dataInputStream.readInt());
            // Taken as a raw signed 4-byte value with no unit conversion.
            timestamp = dataInputStream.readInt();
            var deviceTypeEnum = DeviceTypeEnum.getByType(this.type);
            if (deviceTypeEnum == null) {
                throw new IOException("unknown device type: " + this.type);
            }
            // An unknown device type fails before the channel bytes, since their count cannot be
            // known.
            channelNo = new byte[deviceTypeEnum.size];
            dataInputStream.read(channelNo);
            // Both trailing fields use read(), giving 0–255, or -1 if the body ended early.
            actionType = dataInputStream.read();
            authType = dataInputStream.read();
        }
    }
}
