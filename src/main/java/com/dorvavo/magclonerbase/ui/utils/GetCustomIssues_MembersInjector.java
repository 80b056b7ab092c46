/*
 * Sets the single ServerDataCustomBuild field of GetCustomIssues from a Provider, with one
 * provider lookup per injection.
 */
package com.dorvavo.magclonerbase.ui.utils;

import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCustomIssues_MembersInjector
    implements MembersInjector<GetCustomIssues> {
  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  public GetCustomIssues_MembersInjector(
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    assert mServerDataCustomBuildProvider != null;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
  }

  public static MembersInjector<GetCustomIssues> create(
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    return new GetCustomIssues_MembersInjector(mServerDataCustomBuildProvider);
  }

  @Override
  public void injectMembers(GetCustomIssues instance) {
    // Only injectMembers rejects a null instance; the static single-field method below fails
    // instead on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  /**
   * Static form that sets the one field from a provider passed in, without using an injector
   * instance.
   */
  public static void injectMServerDataCustomBuild(
      GetCustomIssues instance, Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }
}
