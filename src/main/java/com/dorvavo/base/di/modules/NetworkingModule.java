/*
 * Dagger module wiring the app's HTTP stack: an OkHttpClient with long timeouts, an interceptor
 * that carries device and app parameters, a Retrofit for the main API whose host depends on the
 * debug setting and the store, and a separate Retrofit for analytics. PmEndpoint depends on
 * Retrofit, which depends on the interceptor and AppInfo, so the graph builds them in that order.
 * Every provider is @Singleton.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.retrofit.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.retrofit.EnvelopingConverter;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Provides;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkingModule {

  /**
   * Base URLs for the main API: one test host and one per app store; getBaseUrl picks among them.
   */
  private final static String URL_START_TEST = "http://api-test.example";
  private final static String URL_START_AMAZON = "https://api-store-a.example";
  private final static String URL_START_GOOGLE = "https://api-store-b.example";

  private final static String URL_ANALYTICS = "http://analytics.example";

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient() {
    // Connect, write and read timeouts are each 60 seconds; this client is provided on its own and
    // is not the one that provideRetrofit or provideAnalyticsEndpoint builds.
    return new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
  }

  @Provides
  @Singleton
  DefaultParamsInterceptor provideDefaultParamsInterceptor(AppInfo appInfo, Application application) {
    // Arguments in order: the AppInfo platform, the package name, the build version name, the
    // literal "android", then the default locale's country and language, both read once when this
    // singleton is created.
    return new DefaultParamsInterceptor(appInfo.getPlatform(), application.getPackageName(), BuildConfig.VERSION_NAME, "android", Locale
            .getDefault()
            .getCountry(), Locale.getDefault().getLanguage());
  }

  /**
   * The debug test-server switch is checked first and wins over the store. For example, isAmazon
   * true with the test server on gives URL_START_TEST, and with it off gives URL_START_AMAZON; any
   * other store gives URL_START_GOOGLE.
   */
  private String getBaseUrl(boolean isAmazon) {
    if (DebugSetup.useTestServer()) return URL_START_TEST;
    if (isAmazon) return URL_START_AMAZON;
    return URL_START_GOOGLE;
  }

  @Provides
  @Singleton
  Retrofit provideRetrofit(DefaultParamsInterceptor defaultParamsInterceptor, AppInfo appInfo) {

    // A fresh builder with OkHttp's default timeouts and only the params interceptor;
    // provideOkHttpClient's 60-second client is not used here.
    OkHttpClient.Builder client = new OkHttpClient.Builder();
    client.addInterceptor(defaultParamsInterceptor);

    // Retrofit tries converter factories in the order they are added, so EnvelopingConverter gets
    // the first chance at each type and Gson handles whatever it declines.
    return new Retrofit.Builder()
            .baseUrl(getBaseUrl(appInfo.isAmazon()))
            .addConverterFactory(new EnvelopingConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build();

  }

  @Provides
  @Singleton
  PmEndpoint providePmEndpoint (Retrofit retrofit) {
    // Retrofit builds the PmEndpoint implementation from the interface's annotations, using the
    // URL and converters chosen above.
    return retrofit.create(PmEndpoint.class);
  }

  @Provides
  @Singleton
  AnalyticsEndpoint provideAnalyticsEndpoint() {
    // The analytics client has no params interceptor and a fixed URL, so the test-server switch
    // does not affect it.
    OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(URL_ANALYTICS)
            .addConverterFactory(new EnvelopingConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient.build())
            .build();

    return retrofit.create(AnalyticsEndpoint.class);
  }


}
