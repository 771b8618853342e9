/*
 * Marks classes and interfaces and is kept at runtime. Because it carries @Component, Spring
 * component scanning registers annotated classes as beans, and every use must supply value.
 */
package com.dorsarex.control.sdk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * @Description 解析body 注解
 */
@Target(ElementType.TYPE)//限定注解只能在类 接口上面使用
@Retention(RetentionPolicy.RUNTIME)//保留到运行期
@Documented
@Component
public @interface NetWorkResponse {
    String value();
}
