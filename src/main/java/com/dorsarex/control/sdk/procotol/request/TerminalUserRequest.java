/*
 * Describes the "<GU" query, which is sent as a bare command with no payload bytes; equality and
 * hashing rest on cmd alone.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TerminalUserRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    String cmd = "<GU";

    @Override
    public byte[] getData() throws IOException {

        // No fields are written, so the request carries only its command.
        try (ByteArrayOutputStream byteArrayOutputStream = IOTools.getByteArrayOutputStream()) {

            return byteArrayOutputStream.toByteArray();

        }
    }

    @Override
    public String getCmd() {
        return this.cmd;
    }

    @Override
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TerminalUserRequest)) return false;
        final TerminalUserRequest other = (TerminalUserRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$cmd = this.getCmd();
        final Object other$cmd = other.getCmd();
        if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TerminalUserRequest;
    }

    /**
     * With the default cmd, the hash is 1 * 59 + "<GU".hashCode() = 59 + 59946 = 60005; a null cmd
     * gives 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cmd = this.getCmd();
        result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
        return result;
    }

    public String toString() {
        return "TerminalUserRequest(cmd=" + this.getCmd() + ")";
    }
}
