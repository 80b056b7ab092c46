/*
 * Dagger module that holds the Context given at construction and hands out a LayoutInflater
 * obtained from it on each request, without scoping.
 */
package com.dorvavo.base.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.Provides;

@dagger.Module
public class ViewModule {
    private final Context mContext;

    public ViewModule(Context context) {
        mContext = context;
    }

    @Provides LayoutInflater provideLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

}
