/*
 * Base class for the reader's list adapters. It gets the application's Dagger component from the
 * given context, extends it with a view module for that context, and fills the three protected
 * fields that subclasses use to inflate rows, load thumbnails and build image paths.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import javax.inject.Inject;

public abstract class BaseReaderAdapter extends BaseAdapter{

    @Inject protected LayoutInflater mLayoutInflater;
    @Inject protected ThumbnailImageLoader mThumbnailImageLoader;
    @Inject protected FilePathBuilder mFilePathBuilder;

    /**
     * Injection runs inside this constructor, so subclasses can use the fields as soon as
     * super(context) returns; the application context must be a BaseApplication for the cast to
     * succeed.
     */
    public BaseReaderAdapter(Context context) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);
    }

}
