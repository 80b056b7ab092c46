/*
 * Dagger factory for SearchTask: there is one shared factory instance, but get and newSearchTask
 * each build a new SearchTask.
 */
package com.dorvavo.epubreader.tools;

import dagger.internal.Factory;

public final class SearchTask_Factory implements Factory<SearchTask> {
  private static final SearchTask_Factory INSTANCE = new SearchTask_Factory();

  @Override
  public SearchTask get() {
    return new SearchTask();
  }

  public static Factory<SearchTask> create() {
    return INSTANCE;
  }

  public static SearchTask newSearchTask() {
    return new SearchTask();
  }
}
