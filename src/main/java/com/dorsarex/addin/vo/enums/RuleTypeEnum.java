/*
 * Holds the only voice-switch code, voice on, as 1.
 */
package com.dorsarex.addin.vo.enums;

import lombok.AllArgsConstructor;

/**
 * @Description 声音开关
 */
@AllArgsConstructor
public enum RuleTypeEnum {
    //开语音
    HAVE_RULE(1);

    public final Integer type;
}
