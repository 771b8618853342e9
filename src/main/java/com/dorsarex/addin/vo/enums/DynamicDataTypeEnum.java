package com.dorsarex.addin.vo.enums;

import lombok.AllArgsConstructor;

/**
 * @Description 动态数据类型
 */
@AllArgsConstructor
public enum DynamicDataTypeEnum {
    //体温
    BO(0xB0),
    //十六进制数据
    D0(0xD0),
    //十六进制数据
    D1(0xD1);

    public final Integer code;
}
