/*
 * Holds the server's response envelope, filled by Gson through its fields; only a code equal to
 * SUCCESS means the call worked and data is meaningful.
 */
package com.dorvelia.fz_net.entity;

/**
 * 服务器返回的统一结构: {"code": 1, "message": "...", "data": ...}; code 1 为成功
 */
public class BaseHttpResult<T> {

    public static final int SUCCESS = 1;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
