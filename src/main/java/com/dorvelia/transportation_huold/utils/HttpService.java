/*
 * Declares a Retrofit GET call to a full URL passed at call time, delivering the response body
 * through an RxJava Observable.
 */
package com.dorvelia.transportation_huold.utils;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载
 */
public interface HttpService {
    @Streaming//大文件需要加入这个判断，防止下载过程中写入到内存中
    @GET
    Observable<ResponseBody> downloadRange(@Url String url);
}
