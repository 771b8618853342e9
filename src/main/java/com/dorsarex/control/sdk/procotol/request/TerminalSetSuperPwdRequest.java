/*
 * Builds the payload for a command whose code defaults to "<SP" and carries a super password for
 * one channel. getData writes the password type byte, which defaults to
 * SuperPwdTypeEnum.ADD_PWD.type. Next come as many channel bytes as DeviceTypeEnum reports for the
 * inherited type field, then the password as a four-byte int. equals, hashCode and toString cover
 * all four fields, with the channel array handled by content.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.addin.vo.enums.SuperPwdTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 远程设置超级密码
 */
public class TerminalSetSuperPwdRequest extends DeviceRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * 命令
	 */
	String cmd="<SP";
	
	/**
	 * 超级密码方式
	 */
	Integer superPwdType = SuperPwdTypeEnum.ADD_PWD.type;
	
	/**
	 * 设备通道编号
	 */
	byte[] channelNo;
	
	/**
	 * 超级密码
	 */
	Long superPwd;

	@Override
	public byte[] getData() throws IOException {
		try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {
			DataOutputStream io = new DataOutputStream(byteArrayOutputStream);
			// The type is written before the channel bytes and keeps only its low eight bits. A
			// null type throws NullPointerException on unboxing.
			io.writeByte(superPwdType);
			DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.getByType(type);
			// channelNo must hold at least the size for the current device type, or write throws
			// IndexOutOfBoundsException.
			io.write(channelNo, 0, deviceTypeEnum.size);
			// intValue keeps the low 32 bits of the Long, so 4294967297 (2^32 + 1) is sent as 1.
			// writeInt puts it in big-endian order.
			io.writeInt(superPwd.intValue());
			return byteArrayOutputStream.toByteArray();
		}
	}

	@Override
	public String getCmd() {
		return cmd;
	}

	public Integer getSuperPwdType() {
		return superPwdType;
	}

	public byte[] getChannelNo() {
		return channelNo;
	}

	public Long getSuperPwd() {
		return superPwd;
	}

	@Override
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setSuperPwdType(Integer superPwdType) {
		this.superPwdType = superPwdType;
	}

	public void setChannelNo(byte[] channelNo) {
		this.channelNo = channelNo;
	}

	public void setSuperPwd(Long superPwd) {
		this.superPwd = superPwd;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TerminalSetSuperPwdRequest))
			return false;
		TerminalSetSuperPwdRequest other = (TerminalSetSuperPwdRequest) o;
		if (!other.canEqual(this))
			return false;
		Object this$cmd = getCmd();
		Object other$cmd = other.getCmd();
		if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd))
			return false;
		Object this$superPwdType = getSuperPwdType();
		Object other$superPwdType = other.getSuperPwdType();
		if (this$superPwdType == null ? other$superPwdType != null : !this$superPwdType.equals(other$superPwdType))
			return false;
		// Arrays.equals compares the channel bytes by content and treats two null arrays as equal.
		if (!Arrays.equals(getChannelNo(), other.getChannelNo()))
			return false;
		Object this$superPwd = getSuperPwd();
		Object other$superPwd = other.getSuperPwd();
		return this$superPwd == null ? other$superPwd == null : this$superPwd.equals(other$superPwd);
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof TerminalSetSuperPwdRequest;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $cmd = getCmd();
		result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
		Object $superPwdType = getSuperPwdType();
		result = result * PRIME + ($superPwdType == null ? 43 : $superPwdType.hashCode());
		result = result * PRIME + Arrays.hashCode(getChannelNo());
		Object $superPwd = getSuperPwd();
		return result * PRIME + ($superPwd == null ? 43 : $superPwd.hashCode());
	}

	@Override
	public String toString() {
		return "TerminalSetSuperPwdRequest(cmd=" + getCmd() + ", superPwdType=" + getSuperPwdType() + ", channelNo="
				+ Arrays.toString(getChannelNo()) + ", superPwd=" + getSuperPwd() + ")";
	}
	
}
