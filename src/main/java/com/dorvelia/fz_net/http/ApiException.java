/*
 * Carries a failure code with its message as an unchecked exception, so it can be thrown inside
 * RxJava operators.
 */
package com.dorvelia.fz_net.http;

/**
 * 接口返回失败或网络异常
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
