/*
 * Dagger module that builds one Share per singleton-scoped component from the Application, AppInfo
 * and StorageLocation the graph supplies.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.Share;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ShareModule{


    @Provides @Singleton Share provideShare(Application application, AppInfo appInfo, StorageLocation storageLocation){
        return new Share(application, appInfo, storageLocation);
    }

}
