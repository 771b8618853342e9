/*
 * Serializes a command that sets a terminal's work mode for two channels and a time window. The
 * command string "<SM" is kept apart from the payload and returned by getCmd. getData writes, in
 * order, both channel arrays cut to the length the device type gives, one mode byte, then two
 * big-endian 4-byte times. The inherited type must be set before getData runs, since it picks the
 * channel length, and every field must be non-null at that point.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TerminalSetWorkModeRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    /**
     * Command code sent alongside the payload; setCmd can replace it, and equals and hashCode then
     * follow the new value.
     */
    String cmd = "<SM";

    byte[] channelNo1;

    byte[] channelNo2;

    Integer workModeType;

    Integer beginTime;

    Integer endTime;

    @Override
    public byte[] getData() throws IOException {

        try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {

            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            // channel bytes are written with the length defined by the device type
            DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.getByType(this.type);
            // Exactly size bytes are copied from the start of each array: a longer array is cut,
            // and a shorter one throws IndexOutOfBoundsException. With a size of 4, the whole
            // payload is 4 + 4 + 1 + 4 + 4 = 17 bytes.
            dataOutputStream.write(channelNo1, 0, deviceTypeEnum.size);
            dataOutputStream.write(channelNo2, 0, deviceTypeEnum.size);
            // Only the low 8 bits are written, so 0x102 goes out as 0x02; a null Integer here
            // throws NullPointerException on unboxing.
            dataOutputStream.writeByte(workModeType);
            // Written as 4 big-endian bytes, so a beginTime of 1 becomes 00 00 00 01.
            dataOutputStream.writeInt(beginTime);
            dataOutputStream.writeInt(endTime);

            // DataOutputStream does not buffer, so every byte written above is already in the
            // underlying stream without a flush.
            return byteArrayOutputStream.toByteArray();

        }
    }

    @Override
    public String getCmd() {
        return this.cmd;
    }

    public byte[] getChannelNo1() {
        return this.channelNo1;
    }

    public byte[] getChannelNo2() {
        return this.channelNo2;
    }

    public Integer getWorkModeType() {
        return this.workModeType;
    }

    public Integer getBeginTime() {
        return this.beginTime;
    }

    public Integer getEndTime() {
        return this.endTime;
    }

    @Override
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setChannelNo1(byte[] channelNo1) {
        this.channelNo1 = channelNo1;
    }

    public void setChannelNo2(byte[] channelNo2) {
        this.channelNo2 = channelNo2;
    }

    public void setWorkModeType(Integer workModeType) {
        this.workModeType = workModeType;
    }

    public void setBeginTime(Integer beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    /**
     * Two requests are equal when cmd, the contents of both channel arrays, the mode and both
     * times match. Fields held by DeviceRequest are not compared, and canEqual keeps the check
     * symmetric with subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TerminalSetWorkModeRequest)) return false;
        final TerminalSetWorkModeRequest other = (TerminalSetWorkModeRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$cmd = this.getCmd();
        final Object other$cmd = other.getCmd();
        if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd)) return false;
        if (!java.util.Arrays.equals(this.getChannelNo1(), other.getChannelNo1())) return false;
        if (!java.util.Arrays.equals(this.getChannelNo2(), other.getChannelNo2())) return false;
        final Object this$workModeType = this.getWorkModeType();
        final Object other$workModeType = other.getWorkModeType();
        if (this$workModeType == null ? other$workModeType != null : !this$workModeType.equals(other$workModeType))
            return false;
        final Object this$beginTime = this.getBeginTime();
        final Object other$beginTime = other.getBeginTime();
        if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TerminalSetWorkModeRequest;
    }

    /**
     * Starts at 1 and folds in each field by multiplying by 59, adding 43 for a null field and
     * content hashes for the arrays, so it covers the same fields as equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cmd = this.getCmd();
        result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
        result = result * PRIME + java.util.Arrays.hashCode(this.getChannelNo1());
        result = result * PRIME + java.util.Arrays.hashCode(this.getChannelNo2());
        final Object $workModeType = this.getWorkModeType();
        result = result * PRIME + ($workModeType == null ? 43 : $workModeType.hashCode());
        final Object $beginTime = this.getBeginTime();
        result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        return result;
    }

    public String toString() {
        return "TerminalSetWorkModeRequest(cmd=" + this.getCmd() + ", channelNo1=" + java.util.Arrays.toString(this.getChannelNo1()) + ", channelNo2=" + java.util.Arrays.toString(this.getChannelNo2()) + ", workModeType=" + this.getWorkModeType() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
