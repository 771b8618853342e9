package com.dorsarex.control.sdk.tools;

import com.dorsarex.addin.vo.ChannelVo;
import com.dorsarex.addin.vo.enums.DeviceTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 通道解析工具
 */
public class ChannelTools {

    /**
     * One ChannelVo per channel of the device type, numbered from 1, status the unsigned byte:
     * type 2 with bytes {1, 0} gives [(1, 1), (2, 0)].
     */
    public static List<ChannelVo> calculateChannel(byte[] channelNo, Integer type) {
        int size = DeviceTypeEnum.getByType(type).size;
        List<ChannelVo> channelVoList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            channelVoList.add(new ChannelVo(i + 1, Byte.toUnsignedInt(channelNo[i])));
        }
        return channelVoList;
    }
}
