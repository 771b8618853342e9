/*
 * Holds the only open-mode code, multi-card opening, as 1.
 */
package com.dorsarex.addin.vo.enums;

import lombok.AllArgsConstructor;

/**
 * @Description 开门方式
 */
@AllArgsConstructor
public enum ModeTypeEnum {
    //多卡开门
    MORE_CARD(1);

    public final Integer type;
}
