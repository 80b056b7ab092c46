/*
 * Builds the app-wide AppComponent in onCreate, injects the application's own AppInfo from it, and
 * hands out that component or a fresh ViewComponent to the rest of the app.
 */
package com.dorvavo.base.application;

import android.app.Application;

import com.dorvavo.base.di.components.AppComponent;
import com.dorvavo.base.di.components.DaggerAppComponent;
import com.dorvavo.base.di.components.ViewComponent;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

/**
 * The app's Application: builds the Dagger component once at start and hands it to the activities,
 * fragments, views and services through getAppComponent().
 */
public class BaseApplication extends Application {

    /**
     * Filled by mAppComponent.inject(this) in onCreate and null until then.
     */
    @Inject AppInfo mAppInfo;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // The component has to exist before inject(this) on the next line can fill mAppInfo, so
        // these two steps cannot swap.
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mAppComponent.inject(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Older views ask for the filtering component; the current graph injects them (with the same
     * Filtering) through a view component.
     */
    public ViewComponent getFilteringComponent() {
        // Each call builds a new ViewComponent over a fresh ViewModule holding this application,
        // so a caller that wants one instance should keep the result.
        return mAppComponent.plusViewComponent(new ViewModule(this));
    }
}
