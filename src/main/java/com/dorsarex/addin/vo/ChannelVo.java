/*
 * Holds one channel's number and status, filled positionally by the all-args constructor in
 * number, status order.
 */
package com.dorsarex.addin.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 通道显示
 */
@Data
@AllArgsConstructor
public class ChannelVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 通道号，从1开始
     */
    Integer channelNo;

    /**
     * 通道状态 0..255
     */
    Integer status;
}
