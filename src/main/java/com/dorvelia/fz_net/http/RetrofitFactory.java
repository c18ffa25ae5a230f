/*
 * Builds one shared Retrofit with Gson parsing and RxJava 2 call adapters, and hands out service
 * interfaces from it. An OkHttp interceptor can send each request to another server chosen at run
 * time by a system property, keeping the path and query.
 */
package com.dorvelia.fz_net.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建接口. 设置了系统属性 freight.server (如 http://127.0.0.1:8765/) 时, 请求的协议、主机和端口改为它
 */
public class RetrofitFactory {

    public static final String BASE_URL = "https://www.freight-app.example/index.php/";

    private static Retrofit mRetrofit;

    private RetrofitFactory() {
    }

    /**
     * Synchronized so that concurrent first calls build only one Retrofit; each later call reuses
     * it to create a fresh service proxy.
     */
    public static synchronized <T> T createRetrofit(Class<T> service) {
        if (mRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ServerInterceptor())
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit.create(service);
    }

    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so setting or clearing the property takes effect without
            // rebuilding the client; an unset or unparsable value leaves the request unchanged.
            String server = System.getProperty("freight.server");
            HttpUrl target = server == null ? null : HttpUrl.parse(server);
            if (target != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
