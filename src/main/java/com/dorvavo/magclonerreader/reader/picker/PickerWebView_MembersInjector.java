/*
 * Sets the FileTools field of a PickerWebView from a Dagger provider; loadEmbeddedHtml uses it to
 * find the issue folder. injectMembers checks for a null instance first. The static
 * injectMFileTools assigns the same field without that check.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerWebView_MembersInjector implements MembersInjector<PickerWebView> {
  private final Provider<FileTools> mFileToolsProvider;
  
  public PickerWebView_MembersInjector(Provider<FileTools> mFileToolsProvider) {  
    this.mFileToolsProvider = mFileToolsProvider;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MembersInjector<PickerWebView> create(Provider<FileTools> mFileToolsProvider) {  
    return new PickerWebView_MembersInjector(mFileToolsProvider);
  }

  @Override
  public void injectMembers(PickerWebView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMFileTools(PickerWebView instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }
}
