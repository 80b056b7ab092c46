/*
 * Provides a Gson, the JSON store and the issue cache built on both; the store and the cache are
 * singletons.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Local JSON storage: the request cache and the saved issues.
 */
@dagger.Module
public class IssueCacheModule {

  /**
   * Unscoped, so every request gets a new Gson and LocalIssueCache receives its own fresh
   * instance.
   */
  @Provides
  Gson provideGson() {
    return new Gson();
  }

  @Provides
  @Singleton
  JsonDB provideJsonDb(Application application) {
    return new JsonDB(application);
  }

  /**
   * Singleton, so its JsonDB is the same single instance that provideJsonDb hands to other users
   * of the graph.
   */
  @Provides
  @Singleton
  LocalIssueCache provideLocalIssueCache(JsonDB jsonDB, Gson gson, FileTools fileTools) {
    return new LocalIssueCache(jsonDB, gson, fileTools);
  }
}
