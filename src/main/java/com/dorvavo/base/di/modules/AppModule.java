/*
 * Exposes Application-wide Android objects to the Dagger graph, all derived from the single
 * Application given to the constructor. Most providers are @Singleton, so the component builds
 * each of those objects once and shares it. Examples are the system services, the default
 * SharedPreferences and the two database helpers. The ContentResolver provider is unscoped and is
 * asked again on every request.
 */
package com.dorvavo.base.di.modules;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * A module for Android-specific dependencies which require a {@link Context} or
 * {@link Application} to create.
 */
@Module
public class AppModule {

  /**
   * Every provider reads this Application, so every object from this module is tied to the
   * application context rather than to any Activity.
   */
  private Application mApplication;

  public AppModule(Application application) {
    super();
    mApplication = application;
  }

  @Provides
  @Singleton
  public Application provideApplication() {
    return mApplication;
  }

  @Provides
  @Singleton
  public NotificationManager provideNotificationManager() {
    // getSystemService returns Object, so the result is cast. The same pattern applies to the
    // activity, audio and input-method services below.
    return (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides
  @Singleton
  public ActivityManager provideActivityManager() {
    return (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);
  }

  @Provides
  @Singleton
  public AccountManager provideAccountManager() {
    return AccountManager.get(mApplication);
  }

  @Provides
  @Singleton
  public Resources provideResources() {
    return mApplication.getResources();
  }

  @Provides
  @Singleton
  public SharedPreferences provideSharedPreferences() {
    // Uses the app's default preferences file. Any class injected with SharedPreferences therefore
    // reads and writes that same file.
    return PreferenceManager.getDefaultSharedPreferences(mApplication);
  }

  @Provides
  @Singleton
  public DBArticles provideDbArticles() {
    // Because of @Singleton, the component keeps a single DBArticles for its lifetime, and every
    // injection point shares it. The same holds for DBBookmarks below.
    return new DBArticles(mApplication);
  }

  @Provides
  @Singleton
  public DBBookmarks provideBookmarks() {
    return new DBBookmarks(mApplication);
  }

  @Provides
  @Singleton
  public AudioManager provideAudioManager() {
    return (AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE);
  }

  @Provides
  @Singleton
  InputMethodManager provideInputMethodManager(){
    return (InputMethodManager) mApplication.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /**
   * Has no scope, so getContentResolver is called again for each injection instead of being
   * cached.
   */
  @Provides ContentResolver provideContentResolved() {
    return mApplication.getContentResolver();
  }

}
