/*
 * Rewrites each outgoing request's URL with six extra query parameters taken from values fixed at
 * construction, then passes the rewritten request down the chain. Only the URL changes; newBuilder
 * carries over the method, headers and body.
 */
package com.dorvavo.magclonerreader.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the same default query parameters that RequestBuilder puts on the Volley URLs (platform,
 * countrycode, languagecode, appsku, appversion, device) to every request.
 */
public class DefaultParamsInterceptor implements Interceptor {

    private final String mPlatform;
    private final String mAppSku;
    private final String mAppVersion;
    private final String mDevice;
    private final String mCountryCode;
    private final String mLanguageCode;

    public DefaultParamsInterceptor(String platform, String appSku, String appVersion, String device, String countryCode, String languageCode) {
        mPlatform = platform;
        mAppSku = appSku;
        mAppVersion = appVersion;
        mDevice = device;
        mCountryCode = countryCode;
        mLanguageCode = languageCode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addQueryParameter appends, so a name already on the URL is sent twice rather than
        // replaced; OkHttp percent-encodes the values.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("platform", mPlatform)
                .addQueryParameter("countrycode", mCountryCode)
                .addQueryParameter("languagecode", mLanguageCode)
                .addQueryParameter("appsku", mAppSku)
                .addQueryParameter("appversion", mAppVersion)
                .addQueryParameter("device", mDevice)
                .build();

        // The response from the rest of the chain is returned unchanged.
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
