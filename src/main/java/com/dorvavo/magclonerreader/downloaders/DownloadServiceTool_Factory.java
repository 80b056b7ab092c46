/*
 * Dagger factory for DownloadServiceTool. The tool takes no dependencies, so one shared factory
 * instance is enough, and each get builds a new tool with no callback.
 */
package com.dorvavo.magclonerreader.downloaders;

import dagger.internal.Factory;

public final class DownloadServiceTool_Factory implements Factory<DownloadServiceTool> {
  private static final DownloadServiceTool_Factory INSTANCE = new DownloadServiceTool_Factory();

  @Override
  public DownloadServiceTool get() {
    // A new tool each time, so injected tools never share a binding state.
    return new DownloadServiceTool();
  }

  public static Factory<DownloadServiceTool> create() {
    return INSTANCE;
  }
}
