/*
 * Supplies an InputMethodManager by calling AppModule.provideInputMethodManager whenever get runs,
 * and turns a null result into a NullPointerException carrying the message below; create is a
 * static form of the constructor, and the proxy calls the module method directly without that null
 * check.
 */
package com.dorvavo.base.di.modules;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInputMethodManagerFactory
    implements Factory<InputMethodManager> {
  private final AppModule module;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    // The factory keeps no instance of its own, so every get calls the module method again.
    return Preconditions.checkNotNull(
        module.provideInputMethodManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(AppModule module) {
    return new AppModule_ProvideInputMethodManagerFactory(module);
  }

  /** Proxies {@link AppModule#provideInputMethodManager()}. */
  public static InputMethodManager proxyProvideInputMethodManager(AppModule instance) {
    return instance.provideInputMethodManager();
  }
}
