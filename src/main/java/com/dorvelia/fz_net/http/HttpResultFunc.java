/*
 * Unwraps a BaseHttpResult inside map: a success code yields data, and any other code becomes an
 * ApiException that reaches the subscriber's onError.
 */
package com.dorvelia.fz_net.http;

import com.dorvelia.fz_net.entity.BaseHttpResult;

import io.reactivex.functions.Function;

/**
 * 拆开BaseHttpResult: 成功时返回data, 否则抛出ApiException
 */
public class HttpResultFunc<T> implements Function<BaseHttpResult<T>, T> {

    @Override
    public T apply(BaseHttpResult<T> result) {
        if (result.getCode() != BaseHttpResult.SUCCESS) {
            throw new ApiException(result.getCode(), result.getMessage());
        }
        return result.getData();
    }
}
