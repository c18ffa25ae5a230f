package com.dorvelia.fz_tools.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户类型注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UserType {
}
