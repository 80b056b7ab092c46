/*
 * Dagger module that wires the reader's server layer as a chain of singletons. RequestBuilder is
 * built from the application, app info and account data. ReaderRequests takes that builder along
 * with the Volley queue, JsonDB, device info, PmEndpoint and preferences. ServerDataCustomBuild is
 * then layered on ReaderRequests with file tools and an OkHttp client. Because each depends on the
 * one before, Dagger must build them in that order.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class ReaderRequestsModule {

    @Provides @Singleton
    RequestBuilder provideRequestBuilder(Application application, AppInfo appInfo, AccountData accountData){

        return new RequestBuilder(application, appInfo, accountData);

    }

    @Provides @Singleton
    ReaderRequests provideReaderRequests(Application application, RequestQueue requestQueue, JsonDB jsonDB, AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData, PmEndpoint pmEndpoint, MCPreferences mcPreferences){

        return new ReaderRequests(application, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData, pmEndpoint, mcPreferences);

    }

    /**
     * Receives the single ReaderRequests instance this module provides, rather than building its
     * own.
     */
    @Provides @Singleton
    ServerDataCustomBuild provideServerDataCustomBuild(ReaderRequests readerRequests, FileTools fileTools, OkHttpClient okHttpClient){
        return new ServerDataCustomBuild(readerRequests, fileTools, okHttpClient);
    }

}
