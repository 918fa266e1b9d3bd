package com.obnolia.wh38xys.network;

import com.obnolia.wh38xys.model.NetWordResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The app's server calls.
 */
public interface BaseApi {

    /**
     * The circle posts; data is a list of CircleListRespone.
     */
    @GET("circle/list")
    Observable<NetWordResult> getCircleList(@QueryMap Map<String, String> map);
}
