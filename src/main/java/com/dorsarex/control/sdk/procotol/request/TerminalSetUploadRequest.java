/*
 * Builds a request whose command code defaults to "<RM" and sends an empty payload, so the command
 * code is its only state. Equality and hashing rest on cmd alone. canEqual keeps comparisons
 * symmetric with subclasses that override it.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 上传
 */
public class TerminalSetUploadRequest extends DeviceRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * 命令
	 */
	String cmd = "<RM";

	@Override
	public byte[] getData() throws IOException {
		try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {
			// No bytes are written, so the result is a non-null, zero-length array.
			return byteArrayOutputStream.toByteArray();
		}
	}

	@Override
	public String getCmd() {
		return cmd;
	}

	@Override
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TerminalSetUploadRequest))
			return false;
		TerminalSetUploadRequest other = (TerminalSetUploadRequest) o;
		if (!other.canEqual(this))
			return false;
		Object this$cmd = getCmd();
		Object other$cmd = other.getCmd();
		return this$cmd == null ? other$cmd == null : this$cmd.equals(other$cmd);
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof TerminalSetUploadRequest;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $cmd = getCmd();
		// For the default code this gives 59 + "<RM".hashCode(), which is 59 + 60279 = 60338. When
		// cmd is null it gives 59 + 43 = 102.
		return result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
	}

	@Override
	public String toString() {
		return "TerminalSetUploadRequest(cmd=" + getCmd() + ")";
	}
}
