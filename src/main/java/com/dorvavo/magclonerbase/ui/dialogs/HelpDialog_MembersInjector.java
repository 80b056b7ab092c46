/*
 * Sets the injected MCHelp of a HelpDialog from its provider, either through injectMembers or
 * through the static injectMHelp.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import com.dorvavo.magclonerbase.mcutils.MCHelp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDialog_MembersInjector implements MembersInjector<HelpDialog> {
  private final Provider<MCHelp> mHelpProvider;

  public HelpDialog_MembersInjector(Provider<MCHelp> mHelpProvider) {
    this.mHelpProvider = mHelpProvider;
  }

  public static MembersInjector<HelpDialog> create(Provider<MCHelp> mHelpProvider) {
    return new HelpDialog_MembersInjector(mHelpProvider);
  }

  @Override
  public void injectMembers(HelpDialog instance) {
    // A null dialog throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each injection; the provider's scope decides whether dialogs share one
    // MCHelp.
    instance.mHelp = mHelpProvider.get();
  }

  public static void injectMHelp(HelpDialog instance, Provider<MCHelp> mHelpProvider) {
    instance.mHelp = mHelpProvider.get();
  }
}
