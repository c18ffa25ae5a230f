/*
 * Runs a request on an io thread and delivers its results to a ProgressSubscriber on the Android
 * main thread. On the way, any failure envelope is turned into an ApiException.
 */
package com.dorvelia.fz_net.http;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 发起请求: 在io线程请求, 在主线程回调; 没有拆开的BaseHttpResult在code不为成功时也按失败交给onApiError
 */
public class HttpMethod {

    /**
     * Created eagerly as the one shared instance; the class holds no state, so callers only need
     * getInstance.
     */
    private static final HttpMethod INSTANCE = new HttpMethod();

    private HttpMethod() {
    }

    public static HttpMethod getInstance() {
        return INSTANCE;
    }

    public <T> void getNetData(Observable<T> observable, ProgressSubscriber<T> subscriber) {
        observable.map(new Function<T, T>() {
            @Override
            public T apply(T result) {
                // Fires only when the stream still emits a whole BaseHttpResult. Streams already
                // mapped with HttpResultFunc emit bare data and pass straight through. The throw
                // ends the stream in the subscriber's onError.
                if (result instanceof BaseHttpResult && ((BaseHttpResult) result).getCode() != BaseHttpResult.SUCCESS) {
                    throw new ApiException(((BaseHttpResult) result).getCode(), ((BaseHttpResult) result).getMessage());
                }
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
