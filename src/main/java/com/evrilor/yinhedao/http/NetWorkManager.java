/*
 * Builds the shared Retrofit client: OkHttp with a logging interceptor and 15-second timeouts,
 * Gson conversion, RxJava2 call adapters, and the base URL from AppHostConstants. getRetrofit runs
 * init lazily, and getRequest lazily creates the ApiService proxy from that Retrofit instance.
 */
package com.evrilor.yinhedao.http;

import com.evrilor.yinhedao.common.AppHostConstants;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.RetrofitLogInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：OkHttp + Gson + RxJava2，地址取自 AppHostConstants
 */
public class NetWorkManager {

    private static NetWorkManager mInstance;
    private static Retrofit retrofit;
    /**
     * volatile, so a service created on one thread is visible to the others.
     */
    private static volatile ApiService request = null;

    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化必要对象和参数
     */
    public void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RetrofitLogInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(AppHostConstants.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Resetting request makes the next getRequest build the service on the new Retrofit
        // instead of reusing one tied to the old client.
        request = null;
    }

    public static Retrofit getRetrofit() {
        // The first access triggers init, so any yhd.host property must already be set by then.
        if (retrofit == null) {
            getInstance().init();
        }
        return retrofit;
    }

    public static ApiService getRequest() {
        if (request == null) {
            synchronized (ApiService.class) {
                request = getRetrofit().create(ApiService.class);
            }
        }
        return request;
    }
}
