/*
 * Common base for device command requests: each subclass sets its own command code and encodes its
 * own body bytes through getData.
 */
package com.dorsarex.control.sdk.procotol.request;

import lombok.Data;

import java.io.IOException;
import java.io.Serializable;

@Data
public abstract class DeviceRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    String cmd;
    Integer type;
    Long address;
    Short dataLength;
    Short crc;

    /**
     * Joins type and address as text, so type 3 with address 1001 gives "31001"; type must not be
     * null.
     */
    public String getSn() {
        return type.toString() + address;
    }

    public abstract byte[] getData() throws IOException;
}
