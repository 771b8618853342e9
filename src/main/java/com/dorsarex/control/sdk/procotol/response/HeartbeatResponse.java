/*
 * Decodes a ">HB" heartbeat body in this fixed order: a 4-byte service code, a 6-byte database
 * version, one communication-mode byte and a channel number. The channel number's width depends on
 * the device type in this.type, and it is then expanded into a channel list.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.addin.vo.ChannelVo;
import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.annotation.NetWorkResponse;
import com.dorsarex.control.sdk.tools.ChannelTools;
import com.dorsarex.control.sdk.tools.IOTools;
import lombok.Data;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

@Data
@NetWorkResponse(">HB")
public class HeartbeatResponse extends DeviceResponse {

    private static final long serialVersionUID = 1L;
    /**
     * 服务码
     */
    String version;

    /**
     * 数据库版本
     */
    String rowVersion;

    /**
     * 通信方式
     */
    int commMode;

    /**
     * 通道号
     */
    byte[] channelNo;
    /**
     * 通道显示列表
     */
    List<ChannelVo> channelVoList;

    @Override
    public void readBytes(byte[] bytes) throws IOException {
        try (DataInputStream dataInputStream = IOTools.getDataInputStream(bytes);) {
            byte[] bytesVersion = new byte[4];
            dataInputStream.read(bytesVersion);
            // Decoded with the platform default charset; if fewer than 4 bytes remain, the unread
            // slots stay zero.
            version = new String(bytesVersion);
            byte[] bytesRowVersion = new byte[6];
            dataInputStream.read(bytesRowVersion);
            rowVersion = new String(bytesRowVersion);
            // readByte is signed, so values 128–255 arrive as negatives.
            commMode = dataInputStream.readByte();
            var deviceTypeEnum = DeviceTypeEnum.getByType(this.type);
            if (deviceTypeEnum == null) {
                throw new IOException("unknown device type: " + this.type);
            }
            // Device type fixes how many channel bytes follow; unknown types abort instead of
            // guessing a width.
            channelNo = new byte[deviceTypeEnum.size];
            dataInputStream.read(channelNo);
            // Turns the raw channel bytes into the display list using the same device type.
            channelVoList = ChannelTools.calculateChannel(channelNo, this.type);
        }
    }
}
