/*
 * Builds the Retrofit client once, on the first getInstance, and hands out its BaseApi. Every
 * caller shares that client: its Gson converter turns answers into NetWordResult, and its RxJava 2
 * adapter returns Observables.
 */
package com.obnolia.wh38xys.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's server, with Gson answers and RxJava 2 calls.
 */
public class RetrofitUtil {
    /**
     * Must end in a slash, which Retrofit requires of a base URL; relative paths such as
     * circle/list are resolved under it.
     */
    private static final String BASE_URL = "http://api.wh38xys.example/";

    private static RetrofitUtil instance;

    private final BaseApi baseApi;

    private RetrofitUtil() {
        baseApi = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseApi.class);
    }

    public static synchronized RetrofitUtil getInstance() {
        if (instance == null) {
            instance = new RetrofitUtil();
        }
        return instance;
    }

    public BaseApi getBaseApi() {
        return baseApi;
    }
}
