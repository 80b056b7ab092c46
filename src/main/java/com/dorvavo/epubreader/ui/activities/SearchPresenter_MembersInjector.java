/*
 * Injects SearchPresenter's single field, mSearchTask, from a Provider of SearchTask.
 * injectMembers rejects a null presenter with NullPointerException. The static injectMSearchTask
 * makes the same assignment without that check.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.SearchTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchTask> mSearchTaskProvider;

  public SearchPresenter_MembersInjector(Provider<SearchTask> mSearchTaskProvider) {
    this.mSearchTaskProvider = mSearchTaskProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<SearchTask> mSearchTaskProvider) {
    return new SearchPresenter_MembersInjector(mSearchTaskProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get again on each injection, so each presenter receives whatever the Provider returns
    // at that moment.
    instance.mSearchTask = mSearchTaskProvider.get();
  }

  public static void injectMSearchTask(SearchPresenter instance, Provider<SearchTask> mSearchTaskProvider) {
    instance.mSearchTask = mSearchTaskProvider.get();
  }
}
