/*
 * Decodes the body of a ">DD" real-time dynamic-data packet into the fields below, in one pass
 * over the bytes. readBytes reads a leading type byte and picks the payload layout from it. It
 * then reads a fixed tail of timestamp, channel-number bytes, action type and auth type. The byte
 * width of the channel number comes from the device type held in this.type. That device type must
 * be known before any payload can be read.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.addin.vo.ChannelVo;
import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.addin.vo.enums.DynamicDataTypeEnum;
import com.dorsarex.control.sdk.annotation.NetWorkResponse;
import com.dorsarex.control.sdk.tools.ChannelTools;
import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

@Data
@NetWorkResponse(">DD")
public class DynamicDataRealTimeResponse extends DeviceResponse {
    private static final long serialVersionUID = 1L;
    /**
     * 通电状态
     */
    Integer openType;
    /**
     * 用户编号
     */
    Long userId;
    /**
     * 动态类型
     */
    Integer dynamicType;
    /**
     * 动态数据
     */
    String dynamicData;
    /**
     * 当前时间
     */
    Integer currentTimestamp;
    /**
     * 通道号
     */
    byte[] channelNo;
    /**
     * 通道显示列表
     */
    List<ChannelVo> channelVoList;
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
            // read() returns the byte as 0–255, or -1 at end of data; the same value serves as
            // both the power state and the payload selector.
            openType = dataInputStream.read();
            dynamicType = openType;
            // The device type's size is needed both for the variable payload length and for the
            // channel-number width, so an unknown type stops decoding here.
            DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.getByType(this.type);
            if (deviceTypeEnum == null) {
                throw new IOException("unknown device type: " + this.type);
            }
            if (DynamicDataTypeEnum.BO.code.equals(dynamicType)) {
                // Read as unsigned, so 0xFFFFFFFF becomes 4294967295 rather than -1.
                userId = Integer.toUnsignedLong(dataInputStream.readInt());
                byte[] bytesTmp = new byte[2];
                dataInputStream.read(bytesTmp);
                double integer = bytesTmp[0];
                // The first byte is the whole part and the second is hundredths: bytes 36 and 50
                // give 36.0 + 0.5, stored as "36.5".
                double decimal = bytesTmp[1] / 100.0;
                dynamicData = String.valueOf(integer + decimal);
            } else if (DynamicDataTypeEnum.D0.code.equals(dynamicType)) {
                // The payload fills what dataLength leaves after the type byte, the 4-byte
                // timestamp, the action and auth bytes and the channel bytes. For example,
                // dataLength 20 with size 4 leaves 20-7-4 = 9 bytes.
                Integer dataLen = this.dataLength.shortValue() - 4 - 1 - 1 - 1 - deviceTypeEnum.size;
                if (dataLen < 0) {
                    throw new IOException("invalid data length: " + dataLen);
                }
                byte[] bytesTmp = new byte[dataLen];
                dataInputStream.read(bytesTmp);
                dynamicData = "";
                // Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and 9 bytes give
                // 18 characters.
                for (byte aByte : bytesTmp) {
                    dynamicData += String.format("%02x", aByte);
                }
            } else if (DynamicDataTypeEnum.D1.code.equals(dynamicType)) {
                Integer dataLen = this.dataLength.shortValue() - 4 - 1 - 1 - 1 - deviceTypeEnum.size;
                if (dataLen < 0) {
                    throw new IOException("invalid data length: " + dataLen);
                }
                byte[] bytesTmp = new byte[dataLen];
                dataInputStream.read(bytesTmp);
                dynamicData = "";
                for (byte aByte : bytesTmp) {
                    dynamicData += String.format("%02x", aByte);
                }
            }
            // If the type matches no branch, no payload is consumed and dynamicData keeps its
            // prior value; the tail is read directly after the type byte.
            currentTimestamp = dataInputStream.readInt();
            channelNo = new byte[deviceTypeEnum.size];
            dataInputStream.read(channelNo);
            actionType = dataInputStream.read();
            authType = dataInputStream.read();
            // Builds the display list from the raw channel bytes and the device type.
            channelVoList = ChannelTools.calculateChannel(channelNo, this.type);
        }
    }
}
