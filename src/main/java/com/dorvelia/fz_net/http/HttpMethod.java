package com.dorvelia.fz_net.http;

import com.dorvelia.fz_net.subscribers.ProgressSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 发起请求: 在io线程请求, 在主线程回调
 */
public class HttpMethod {

    private static final HttpMethod INSTANCE = new HttpMethod();

    private HttpMethod() {
    }

    public static HttpMethod getInstance() {
        return INSTANCE;
    }

    public <T> void getNetData(Observable<T> observable, ProgressSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
