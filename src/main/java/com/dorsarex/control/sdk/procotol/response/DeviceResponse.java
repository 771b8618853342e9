/*
 * Common base of the parsed controller replies. It holds the frame header and trailer fields
 * (begin marker, command, controller type, 4-byte address, data length, checksum and end marker)
 * and leaves payload decoding to readBytes in each subclass. The header fields are filled through
 * setters. The subclasses here read type inside readBytes, so setType must run before readBytes.
 * getSn combines type and address into one identifier string.
 */
package com.dorsarex.control.sdk.procotol.response;

import java.io.IOException;
import java.io.Serializable;

public abstract class DeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // <
    byte begin;

    //控制器回复命令
    String cmd;

    //8位字节表示控制器类型（1：控制器(单门单向)；2：控制器(单门双向)；4：控制器（四门双向）；）
    Integer type;

    //32二进制型表示4字节的控制器地址
    Long address;

    //数据长度(读数据时为要读的数据长度，写数据时为要写的数据长度)
    Short dataLength;

    //异或校验码（从命令名称两位字符开始到检验码之前所有字节异或后取低8位）
    Short crc;

    // >
    byte end;

    /**
     * Joins the decimal type and address with no separator, so type 4 and address 123456 give
     * "4123456". A null type throws NullPointerException, while a null address appends "null".
     */
    public String getSn() {
        return this.type.toString() + this.address;
    }


    /**
     * Decodes the payload bytes into subclass fields. An IOException, such as the EOFException
     * that readInt throws when the data ends early, passes to the caller.
     */
    public abstract void readBytes(byte[] data) throws IOException;


    public byte getBegin() {
        return this.begin;
    }

    public String getCmd() {
        return this.cmd;
    }

    public Integer getType() {
        return this.type;
    }

    public Long getAddress() {
        return this.address;
    }

    public Short getDataLength() {
        return this.dataLength;
    }

    public Short getCrc() {
        return this.crc;
    }

    public byte getEnd() {
        return this.end;
    }

    public void setBegin(byte begin) {
        this.begin = begin;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAddress(Long address) {
        this.address = address;
    }

    public void setDataLength(Short dataLength) {
        this.dataLength = dataLength;
    }

    public void setCrc(Short crc) {
        this.crc = crc;
    }

    public void setEnd(byte end) {
        this.end = end;
    }

    /**
     * Compares every header field, with the two marker bytes compared by value. canEqual lets a
     * subclass refuse equality with a plain DeviceResponse. The subclass equals methods shown do
     * not call this method, so header fields play no part in their equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceResponse)) return false;
        final DeviceResponse other = (DeviceResponse) o;
        if (!other.canEqual(this)) return false;
        if (this.getBegin() != other.getBegin()) return false;
        final Object this$cmd = this.getCmd();
        final Object other$cmd = other.getCmd();
        if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$dataLength = this.getDataLength();
        final Object other$dataLength = other.getDataLength();
        if (this$dataLength == null ? other$dataLength != null : !this$dataLength.equals(other$dataLength))
            return false;
        final Object this$crc = this.getCrc();
        final Object other$crc = other.getCrc();
        if (this$crc == null ? other$crc != null : !this$crc.equals(other$crc)) return false;
        if (this.getEnd() != other.getEnd()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceResponse;
    }

    /**
     * Starts at 1 and folds in each header field with multiplier 59. The marker bytes are added as
     * signed values, and each null object field adds 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getBegin();
        final Object $cmd = this.getCmd();
        result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $dataLength = this.getDataLength();
        result = result * PRIME + ($dataLength == null ? 43 : $dataLength.hashCode());
        final Object $crc = this.getCrc();
        result = result * PRIME + ($crc == null ? 43 : $crc.hashCode());
        result = result * PRIME + this.getEnd();
        return result;
    }

    public String toString() {
        return "DeviceResponse(begin=" + this.getBegin() + ", cmd=" + this.getCmd() + ", type=" + this.getType() + ", address=" + this.getAddress() + ", dataLength=" + this.getDataLength() + ", crc=" + this.getCrc() + ", end=" + this.getEnd() + ")";
    }
}
