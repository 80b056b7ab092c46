/*
 * Each method maps to a GET on a path relative to the Retrofit base URL, with its arguments sent
 * as query parameters; ints and booleans go out as text, e.g. preference false as
 * preference=false.
 */
package com.dorvavo.magclonerreader.retrofit;

import com.dorvavo.magclonerreader.datamodel.Gdpr;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit calls to the store server. Every call also gets the default parameters from
 * DefaultParamsInterceptor, and its response is unwrapped from the server's envelope by
 * EnvelopingConverter.
 */
public interface PmEndpoint {

    @GET("gdpr/GetGdprSettings")
    Call<Gdpr> getGdprSettings(@Query("userguid") String userGuid, @Query("titleguid") String titleGuid);

    @GET("gdpr/SetGdprSetting")
    Call<Void> setGdpr(@Query("userguid") String userGuid,
                       @Query("eventid") int eventId,
                       @Query("preference") boolean preference,
                       @Query("titleguid") String titleGuid);

    /**
     * The Boolean is the envelope's value; the two first-read calls differ only in path.
     */
    @GET("issueread/IssueFirstRead")
    Call<Boolean> issueFirstRead(@Query("userguid") String userGuid, @Query("issueid") int issueId);

    @GET("issueread/IssueFirstRead2Pages")
    Call<Boolean> issueFirstRead2Pages(@Query("userguid") String userGuid, @Query("issueid") int issueId);
}
