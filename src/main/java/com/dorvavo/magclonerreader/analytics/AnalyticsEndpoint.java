/*
 * A single Retrofit GET; the base URL comes from the Retrofit instance that builds this interface.
 */
package com.dorvavo.magclonerreader.analytics;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit call to the own analytics server: one event, its parameters sent as the query.
 */
public interface AnalyticsEndpoint {

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("Analytics/SendAnalytic")
    Call<ResponseBody> sendAnalytic(@QueryMap Map<String, String> params);
}
