/*
 * Builds a request whose command code defaults to "<LM" and whose payload is empty, so getCmd
 * carries all its information. equals and hashCode depend on cmd alone, so two instances of this
 * class with the same code are equal.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 离线上传
 */
public class TerminalSetUploadOfflineRequest extends DeviceRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * 命令
	 */
	String cmd = "<LM";

	@Override
	public byte[] getData() throws IOException {
		try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {
			// Nothing is written to the stream, so this returns a zero-length array rather than
			// null.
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
		if (!(o instanceof TerminalSetUploadOfflineRequest))
			return false;
		TerminalSetUploadOfflineRequest other = (TerminalSetUploadOfflineRequest) o;
		if (!other.canEqual(this))
			return false;
		Object this$cmd = getCmd();
		Object other$cmd = other.getCmd();
		return this$cmd == null ? other$cmd == null : this$cmd.equals(other$cmd);
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof TerminalSetUploadOfflineRequest;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $cmd = getCmd();
		// With the default code the result is 59 + "<LM".hashCode(), which is 59 + 60093 = 60152.
		return result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
	}

	@Override
	public String toString() {
		return "TerminalSetUploadOfflineRequest(cmd=" + getCmd() + ")";
	}
	
}
