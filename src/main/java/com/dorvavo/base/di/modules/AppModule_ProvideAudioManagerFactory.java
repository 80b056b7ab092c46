/*
 * Supplies an AudioManager by calling AppModule.provideAudioManager on every get() without
 * caching. A null result stops with NullPointerException and the message shown.
 */
package com.dorvavo.base.di.modules;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;

  public AppModule_ProvideAudioManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioManager get() {
    return Preconditions.checkNotNull(
        module.provideAudioManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioManager> create(AppModule module) {
    return new AppModule_ProvideAudioManagerFactory(module);
  }
}
