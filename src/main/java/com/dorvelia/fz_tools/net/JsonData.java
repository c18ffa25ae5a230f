/*
 * Turns a JSON string into an object of the given class with fastjson's parseObject.
 */
package com.dorvelia.fz_tools.net;

import com.alibaba.fastjson.JSON;

/**
 * json 转对象
 */
public class JsonData {

    public static <T> T getBean(Class<T> cls, String json) {
        return JSON.parseObject(json, cls);
    }
}
