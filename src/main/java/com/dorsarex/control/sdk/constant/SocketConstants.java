package com.dorsarex.control.sdk.constant;

/**
 * @Description 编码解码器相关常量
 */
public class SocketConstants {
    //心跳时间 300s
    public static final int IdleSeconds = 300;
    //数据帧最大长度
    public static final int maxFrameLength = 1024 * 100;
    //数据域长度偏移量
    public static final int lengthFieldOffset = 14;
    //描述数据域长度字段字节数 4
    public static final int lengthFieldLength = 4;
    //去除后的数据包长度,即去除 packages + cmd + type + flashType + readLength
    public static final int crc_length=21;
}
