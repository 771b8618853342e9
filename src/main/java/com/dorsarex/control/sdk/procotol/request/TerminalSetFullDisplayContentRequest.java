/*
 * Builds the payload for a command whose code defaults to "<DL" and carries five display strings.
 * getData writes one leading byte, then each of the five strings in order as a one-byte length
 * followed by its GB2312 bytes. No inherited field is written into the payload. equals, hashCode
 * and toString read all six fields through their getters.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 全屏显示内容
 */
public class TerminalSetFullDisplayContentRequest extends DeviceRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * 命令
	 */
	String cmd="<DL";
	
	/**
	 * 显示内容1
	 */
	String displayContent1;
	
	/**
	 * 显示内容2
	 */
	String displayContent2;
	
	/**
	 * 显示内容3
	 */
	String displayContent3;
	
	/**
	 * 显示内容4
	 */
	String displayContent4;
	
	/**
	 * 显示内容5
	 */
	String displayContent5;

	@Override
	public byte[] getData() throws IOException {
		// The bytes are copied out with toByteArray inside the try block, before
		// try-with-resources closes the stream obtained from IOTools.
		try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {
			DataOutputStream io = new DataOutputStream(byteArrayOutputStream);
			// writeByte keeps only the low eight bits of its int argument, so 245 goes out as one
			// byte ahead of the first length field.
			io.writeByte(245);
			// Each string must be non-null or getBytes throws NullPointerException. An unsupported
			// charset raises UnsupportedEncodingException, an IOException that leaves through the
			// throws clause. A GB2312 Chinese character takes two bytes, so "AB门" encodes to four
			// bytes.
			byte[] displayContent1Bytes = displayContent1.getBytes("gb2312");
			
			// The length prefix is a single byte, so only lengths 0 to 255 are carried exactly. A
			// 300-byte string would be announced as 44 while all 300 bytes still follow.
			io.writeByte(displayContent1Bytes.length);
			// An empty string yields a zero length byte and no content bytes.
			io.write(displayContent1Bytes);
			
			// Strings two to five repeat the same length-then-bytes pattern. Nothing labels them,
			// so only their order tells them apart in the output.
			byte[] displayContent2Bytes = displayContent2.getBytes("gb2312");
			
			io.writeByte(displayContent2Bytes.length);
			io.write(displayContent2Bytes);
			
			byte[] displayContent3Bytes = displayContent3.getBytes("gb2312");
			
			io.writeByte(displayContent3Bytes.length);
			io.write(displayContent3Bytes);
			
			byte[] displayContent4Bytes = displayContent4.getBytes("gb2312");
			
			io.writeByte(displayContent4Bytes.length);
			io.write(displayContent4Bytes);
			
			byte[] displayContent5Bytes = displayContent5.getBytes("gb2312");
			
			io.writeByte(displayContent5Bytes.length);
			io.write(displayContent5Bytes);
			
			// The array size is 1 + 5 length bytes + the five encoded lengths, so five empty
			// strings give a six-byte array.
			return byteArrayOutputStream.toByteArray();
		}
	}

	@Override
	public String getCmd() {
		return cmd;
	}

	public String getDisplayContent1() {
		return displayContent1;
	}

	public String getDisplayContent2() {
		return displayContent2;
	}

	public String getDisplayContent3() {
		return displayContent3;
	}

	public String getDisplayContent4() {
		return displayContent4;
	}

	public String getDisplayContent5() {
		return displayContent5;
	}

	@Override
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setDisplayContent1(String displayContent1) {
		this.displayContent1 = displayContent1;
	}

	public void setDisplayContent2(String displayContent2) {
		this.displayContent2 = displayContent2;
	}

	public void setDisplayContent3(String displayContent3) {
		this.displayContent3 = displayContent3;
	}

	public void setDisplayContent4(String displayContent4) {
		this.displayContent4 = displayContent4;
	}

	public void setDisplayContent5(String displayContent5) {
		this.displayContent5 = displayContent5;
	}

	/**
	 * Two requests are equal only when the other side's canEqual also accepts this object and the
	 * command code and all five strings match, with two nulls counting as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TerminalSetFullDisplayContentRequest))
			return false;
		TerminalSetFullDisplayContentRequest other = (TerminalSetFullDisplayContentRequest) o;
		if (!other.canEqual(this))
			return false;
		Object this$cmd = getCmd();
		Object other$cmd = other.getCmd();
		if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd))
			return false;
		Object this$displayContent1 = getDisplayContent1();
		Object other$displayContent1 = other.getDisplayContent1();
		if (this$displayContent1 == null ? other$displayContent1 != null
				: !this$displayContent1.equals(other$displayContent1))
			return false;
		Object this$displayContent2 = getDisplayContent2();
		Object other$displayContent2 = other.getDisplayContent2();
		if (this$displayContent2 == null ? other$displayContent2 != null
				: !this$displayContent2.equals(other$displayContent2))
			return false;
		Object this$displayContent3 = getDisplayContent3();
		Object other$displayContent3 = other.getDisplayContent3();
		if (this$displayContent3 == null ? other$displayContent3 != null
				: !this$displayContent3.equals(other$displayContent3))
			return false;
		Object this$displayContent4 = getDisplayContent4(), other$displayContent4 = other.getDisplayContent4();
		if (this$displayContent4 == null ? other$displayContent4 != null
				: !this$displayContent4.equals(other$displayContent4))
			return false;
		Object this$displayContent5 = getDisplayContent5(), other$displayContent5 = other.getDisplayContent5();
		return this$displayContent5 == null ? other$displayContent5 == null
				: this$displayContent5.equals(other$displayContent5);
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof TerminalSetFullDisplayContentRequest;
	}

	/**
	 * Starting from 1, each field multiplies the result by 59 and adds that field's hash, or 43
	 * for null. The fields are taken in the same set as equals, which keeps the two consistent.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $cmd = getCmd();
		result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
		Object $displayContent1 = getDisplayContent1();
		result = result * PRIME + ($displayContent1 == null ? 43 : $displayContent1.hashCode());
		Object $displayContent2 = getDisplayContent2();
		result = result * PRIME + ($displayContent2 == null ? 43 : $displayContent2.hashCode());
		Object $displayContent3 = getDisplayContent3();
		result = result * PRIME + ($displayContent3 == null ? 43 : $displayContent3.hashCode());
		Object $displayContent4 = getDisplayContent4();
		result = result * PRIME + ($displayContent4 == null ? 43 : $displayContent4.hashCode());
		Object $displayContent5 = getDisplayContent5();
		return result * PRIME + ($displayContent5 == null ? 43 : $displayContent5.hashCode());
	}

	@Override
	public String toString() {
		return "TerminalSetFullDisplayContentRequest(cmd=" + getCmd() + ", displayContent1=" + getDisplayContent1()
				+ ", displayContent2=" + getDisplayContent2() + ", displayContent3=" + getDisplayContent3()
				+ ", displayContent4=" + getDisplayContent4() + ", displayContent5=" + getDisplayContent5() + ")";
	}
	
	
}
