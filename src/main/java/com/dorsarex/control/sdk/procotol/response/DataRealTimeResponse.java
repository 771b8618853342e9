/*
 * Parses the ">DA" real-time card report payload into a user type, an unsigned user ID and a
 * timestamp. readBytes reads 9 bytes in that order, big-endian, and leaves any further bytes
 * unread. equals, hashCode and toString cover these fields and channelNo, but not the header
 * fields of DeviceResponse.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.control.sdk.annotation.NetWorkResponse;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.DataInputStream;
import java.io.IOException;

@NetWorkResponse(">DA")
public class DataRealTimeResponse extends DeviceResponse {

    private static final long serialVersionUID = 1L;

    //用户类型：0x00-普通卡，0x01-管理员卡;0x12-进入刷卡，0x13-退出刷卡
    Integer userType;

    //用户ID
    Long userId;

    //当前时间戳
    Integer currentTimestamp;

    byte[] channelNo;

    @Override
    public void readBytes(byte[] data) throws IOException {
        try (DataInputStream dataInputStream = IOTools.getDataInputStream(data)) {

            // One unsigned byte from 0 to 255, so the card types listed above arrive as 0, 1, 18
            // and 19; -1 means the data was empty.
            this.userType = dataInputStream.read();
            // Read as a signed int and widened without sign: bytes 80 00 00 00 give 2147483648,
            // not -2147483648.
            this.userId = Integer.toUnsignedLong(dataInputStream.readInt());
            // Stays signed, unlike userId, so raw values above 0x7FFFFFFF read as negative.
            this.currentTimestamp = dataInputStream.readInt();
        }
    }

    public Integer getUserType() {
        return this.userType;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Integer getCurrentTimestamp() {
        return this.currentTimestamp;
    }

    public byte[] getChannelNo() {
        return this.channelNo;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setCurrentTimestamp(Integer currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public void setChannelNo(byte[] channelNo) {
        this.channelNo = channelNo;
    }

    /**
     * Two reports are equal when user type, user ID, timestamp and channel array contents match.
     * canEqual makes a subclass instance compare unequal unless the subclass also accepts this
     * class.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DataRealTimeResponse)) return false;
        final DataRealTimeResponse other = (DataRealTimeResponse) o;
        if (!other.canEqual(this)) return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$currentTimestamp = this.getCurrentTimestamp();
        final Object other$currentTimestamp = other.getCurrentTimestamp();
        if (this$currentTimestamp == null ? other$currentTimestamp != null : !this$currentTimestamp.equals(other$currentTimestamp))
            return false;
        if (!java.util.Arrays.equals(this.getChannelNo(), other.getChannelNo())) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DataRealTimeResponse;
    }

    /**
     * Starts at 1 and folds in each field with multiplier 59, adding 43 for a null field and the
     * content hash for channelNo, matching the fields equals compares.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $currentTimestamp = this.getCurrentTimestamp();
        result = result * PRIME + ($currentTimestamp == null ? 43 : $currentTimestamp.hashCode());
        result = result * PRIME + java.util.Arrays.hashCode(this.getChannelNo());
        return result;
    }

    public String toString() {
        return "DataRealTimeResponse(userType=" + this.getUserType() + ", userId=" + this.getUserId() + ", currentTimestamp=" + this.getCurrentTimestamp() + ", channelNo=" + java.util.Arrays.toString(this.getChannelNo()) + ")";
    }
}
