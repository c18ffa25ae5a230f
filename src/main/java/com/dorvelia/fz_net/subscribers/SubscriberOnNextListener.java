package com.dorvelia.fz_net.subscribers;

import com.dorvelia.fz_net.http.ApiException;

/**
 * subscribe 回调
 */
public interface SubscriberOnNextListener<T> {

    /**
     * 失败
     */
    void onApiError(ApiException e);
}
