/*
 * Lists the three controller types with their type codes and channel byte counts, which are equal
 * for each constant here.
 */
package com.dorsarex.addin.vo.enums;

import lombok.AllArgsConstructor;

/**
 * @Description 控制器类型，size 为通道字节数
 */
@AllArgsConstructor
public enum DeviceTypeEnum {
    //控制器(单门单向)
    SINGLE_DOOR_ONE_WAY(1, 1),
    //控制器(单门双向)
    SINGLE_DOOR_TWO_WAY(2, 2),
    //控制器（四门双向）
    FOUR_DOOR_TWO_WAY(4, 4);

    public final Integer type;

    public final int size;

    /**
     * null for any other type.
     */
    public static DeviceTypeEnum getByType(Integer type) {
        for (DeviceTypeEnum e : values()) {
            // A null type matches no constant, because equals on a non-null Integer returns false,
            // so the loop ends with null.
            if (e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }
}
