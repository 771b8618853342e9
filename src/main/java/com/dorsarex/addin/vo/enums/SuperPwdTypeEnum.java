/*
 * Holds the only super-password action code, adding, as 1.
 */
package com.dorsarex.addin.vo.enums;

import lombok.AllArgsConstructor;

/**
 * @Description 超级密码方式
 */
@AllArgsConstructor
public enum SuperPwdTypeEnum {
    //添加超级密码
    ADD_PWD(1);

    public final Integer type;
}
