/*
 * Builds the payload for a card-usage limit: channel bytes sized by the device type, a one-byte
 * mode, then three big-endian ints for the card count and the start and end timestamps. Every
 * boxed field must be non-null, since unboxing a null throws.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 远程设置门设备卡片使用数量（依次序填写）
 *
 **/
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TerminalSetCardSumRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    String cmd = "<RN";

    byte[] channelNo;

    /**
     * 方式 0：单次 1：周期性
     */
    Integer cardMode;

    /**
     * 用卡数量
     */
    Long cardSum;

    /**
     * 开始年月日时分的时间戳
     */
    Integer beginTime;

    /**
     * 结束年月日时分的时间戳
     */
    Integer endTime;

    /**
     * 据符合条件填写
     */
    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream out = IOTools.getByteArrayOutputStream()) {
            DataOutputStream output = new DataOutputStream(out);
            // The device type picks how many leading bytes of channelNo are written, so channelNo
            // must hold at least that many.
            DeviceTypeEnum e = DeviceTypeEnum.getByType(type);
            // 设备编号必须 按符合的类型 2个树或几个树 这里要处理下
            output.write(channelNo, 0, e.size);
            // 以下数值需要用int
            output.writeByte(cardMode);

            // Only the low 32 bits of the long count are sent.
            output.writeInt(cardSum.intValue());
            // 时间戳
            output.writeInt(beginTime);
            // The timestamps go out as written, and nothing here checks that beginTime precedes
            // endTime.
            output.writeInt(endTime);
            return out.toByteArray();
        }

    }

}
