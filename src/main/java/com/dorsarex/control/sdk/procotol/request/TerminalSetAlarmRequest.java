/*
 * Builds the payload for a door-alarm setting: a device-dependent number of channel bytes, then
 * one big-endian int whose low four bits carry the fire, door-sensor, intrusion and coercion
 * flags. getData does not write the cmd code into the payload.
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
 * 远程设置门设备报警
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TerminalSetAlarmRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    String cmd = "<SA";

    byte[] channelNo;

    /**
     * 消防报警 0：消防布防 1:非消防布防
     */
    Integer fireControl;

    /**
     * 是否门磁报警 0：不报警 1：门磁报警
     */
    Integer doorLongTime;

    /**
     * 是否非法入侵（敲门，撬门，暴力破门） 0：不报警 1：报警
     */
    Integer illegal;

    /**
     * 是否非法胁迫（暴力） 0：不报警 1：报警
     */
    Integer coercion;

    /**
     * 据符合条件填写
     */
    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream out = IOTools.getByteArrayOutputStream()) {
            DataOutputStream output = new DataOutputStream(out);
            // The device type sets how many leading bytes of channelNo are sent, so channelNo must
            // be at least that long or the write throws.
            DeviceTypeEnum e = DeviceTypeEnum.getByType(type);
            // 设备编号必须 按符合的类型 2个树或几个树 这里要处理下
            output.write(channelNo, 0, e.size);
            // 以下数值需要用int
            int doorLongTimeBit = doorLongTime << 1;
            int illegalBit = illegal << 2;
            int coercionBit = coercion << 3;
            // Each flag has its own bit, so with 0/1 inputs XOR acts as OR. For example, fire=1,
            // door=1, illegal=0 and coercion=1 give 1^2^0^8 = 11, written as 00 00 00 0B.
            Integer content = coercionBit ^ illegalBit ^ doorLongTimeBit ^ fireControl;
            output.writeInt(content);
            return out.toByteArray();
        }

    }

}
