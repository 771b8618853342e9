/*
 * Builds the payload for a command whose code defaults to "<MC" and whose mode defaults to
 * ModeTypeEnum.MORE_CARD.type. getData writes the channel bytes, sized by DeviceTypeEnum for the
 * inherited type field, then mode, user count, one four-byte value per user id, and the begin and
 * end times. The setters do no checks, so every field must be set before getData. equals, hashCode
 * and toString cover all seven fields, with the byte array handled by content through Arrays.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.addin.vo.enums.ModeTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 多卡开门
 */
public class TerminalSetMoreCardOpenRequest extends DeviceRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * 命令
	 */
	String cmd="<MC";
	
	/**
	 * 设备通道编号
	 */
	byte[] channelNo;
	
	/**
	 * 多卡开门
	 */
	Integer mode = ModeTypeEnum.MORE_CARD.type;
	
	/**
	 * 用户数量
	 */
	Integer userSum;
	
	/**
	 * 用户编号
	 */
	List<Long> userIds; 
	
	/**
	 * 开始时间
	 */
	Integer beginTime;
	
	/**
	 * 结束时间
	 */
	Integer endTime;

	@Override
	public byte[] getData() throws IOException {
		try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {
			DataOutputStream io = new DataOutputStream(byteArrayOutputStream);
			// How many channel bytes are written depends on the inherited type field, so the
			// device type must be set before getData.
			DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.getByType(type);
			// Only the first size bytes of channelNo are sent. A shorter array makes write throw
			// IndexOutOfBoundsException, and any extra trailing bytes are ignored.
			io.write(channelNo, 0, deviceTypeEnum.size);
			// mode and userSum are unboxed here, so a null throws NullPointerException. Each keeps
			// only its low eight bits.
			io.writeByte(mode);
			// The count byte is taken from userSum as set and is not derived from userIds. With
			// userSum 2 and three ids, the count says 2 while three ids follow.
			io.writeByte(userSum);
			for(Long userId:userIds) {
				// intValue keeps the low 32 bits of each id, and writeInt emits them big-endian.
				// For example, id 258 becomes bytes 00 00 01 02.
				io.writeInt(userId.intValue());
			}
			// Both times follow the id list as four-byte big-endian ints. A null time throws
			// NullPointerException during unboxing.
			io.writeInt(beginTime);
			io.writeInt(endTime);
			return byteArrayOutputStream.toByteArray();
		}
	}

	@Override
	public String getCmd() {
		return cmd;
	}

	public byte[] getChannelNo() {
		return channelNo;
	}

	public Integer getMode() {
		return mode;
	}

	public Integer getUserSum() {
		return userSum;
	}

	public List<Long> getUserIds() {
		return userIds;
	}

	public Integer getBeginTime() {
		return beginTime;
	}

	public Integer getEndTime() {
		return endTime;
	}

	@Override
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	/**
	 * The array is stored as given, so later changes to it by the caller change what getData
	 * sends.
	 */
	public void setChannelNo(byte[] channelNo) {
		this.channelNo = channelNo;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void setUserSum(Integer userSum) {
		this.userSum = userSum;
	}

	public void setUserIds(List<Long> userIds) {
		this.userIds = userIds;
	}

	public void setBeginTime(Integer beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(Integer endTime) {
		this.endTime = endTime;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TerminalSetMoreCardOpenRequest))
			return false;
		TerminalSetMoreCardOpenRequest other = (TerminalSetMoreCardOpenRequest) o;
		if (!other.canEqual(this))
			return false;
		Object this$cmd = getCmd();
		Object other$cmd = other.getCmd();
		if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd))
			return false;
		// channelNo is compared by content, not by reference, which matches Arrays.hashCode in
		// hashCode.
		if (!Arrays.equals(getChannelNo(), other.getChannelNo()))
			return false;
		Object this$mode = getMode();
		Object other$mode = other.getMode();
		if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode))
			return false;
		Object this$userSum = getUserSum();
		Object other$userSum = other.getUserSum();
		if (this$userSum == null ? other$userSum != null : !this$userSum.equals(other$userSum))
			return false;
		Object this$userIds = getUserIds();
		Object other$userIds = other.getUserIds();
		if (this$userIds == null ? other$userIds != null : !this$userIds.equals(other$userIds))
			return false;
		Object this$beginTime = getBeginTime();
		Object other$beginTime = other.getBeginTime();
		if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime))
			return false;
		Object this$endTime = getEndTime();
		Object other$endTime = other.getEndTime();
		return this$endTime == null ? other$endTime == null : this$endTime.equals(other$endTime);
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof TerminalSetMoreCardOpenRequest;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $cmd = getCmd();
		result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
		result = result * PRIME + Arrays.hashCode(getChannelNo());
		Object $mode = getMode();
		result = result * PRIME + ($mode == null ? 43 : $mode.hashCode());
		Object $userSum = getUserSum();
		result = result * PRIME + ($userSum == null ? 43 : $userSum.hashCode());
		Object $userIds = getUserIds();
		result = result * PRIME + ($userIds == null ? 43 : $userIds.hashCode());
		Object $beginTime = getBeginTime();
		result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
		Object $endTime = getEndTime();
		return result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
	}

	@Override
	public String toString() {
		return "TerminalSetMoreCardOpenRequest(cmd=" + getCmd() + ", channelNo=" + Arrays.toString(getChannelNo())
				+ ", mode=" + getMode() + ", userSum=" + getUserSum() + ", userIds=" + getUserIds() + ", beginTime="
				+ getBeginTime() + ", endTime=" + getEndTime() + ")";
	}
	
}
