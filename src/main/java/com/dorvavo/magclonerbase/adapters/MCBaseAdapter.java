/*
 * Base for list adapters that supply their own dependencies. The constructor injects the fields
 * through the application's component, loads the epub and custom-issue icons, records whether the
 * screen is large, and settles the badge colour. Subclasses then use the injected inflater, image
 * loaders and helpers, and call setMagazineTypeIcon to badge issue cards.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import javax.inject.Inject;

/**
 * Base adapter that handles injection of its own dependencies.
 */
public abstract class MCBaseAdapter extends BaseAdapter {

    /**
     * onInject has to run first because mDeviceInfo is read two lines later. A colour of 0 means
     * the app brand colour is used instead.
     */
    public MCBaseAdapter(Context context, @ColorInt int colour){
        onInject(context);

        mCustomIcon = AppCompatResources.getDrawable(context, R.drawable.ic_tablet_android);
        mEpubIcon = AppCompatResources.getDrawable(context, R.drawable.ic_textmode);
        mIsTablet = mDeviceInfo.isLargeScreen();

        mColour = colour == 0 ? context.getResources().getColor(R.color.app_brand_colour) : colour;
    }

    /**
     * Casts the application context to BaseApplication and injects through a new activity
     * component built for this context. An override must still fill mDeviceInfo, because the
     * constructor reads it right after this call.
     */
    protected void onInject(Context context){
        ((BaseApplication) context.getApplicationContext())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .inject(this);
    }

    private int mColour;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected ImageLoaderStatic mImageLoaderStatic;
    @Inject protected FilePathBuilder mFilePathBuilder;
    @Inject protected ServerDataCustomBuild mServerDataCustomBuild;
    @Inject protected ArchivedItems mArchivedItems;
    /**
     * mResources, mSetCardItems and mPricing have package access, so whatever sets them has to
     * live in this package.
     */
    @Inject Resources mResources;
    @Inject protected LayoutInflater mLayoutInflater;
    @Inject SetCardItems mSetCardItems;
    @Inject protected ThumbnailImageLoader mThumbnailImageLoader;
    @Inject protected GetCustomIssues mGetCustomIssues;
    @Inject Pricing mPricing;

    private Drawable mCustomIcon;
    private Drawable mEpubIcon;
    private boolean mIsTablet;

    /**
     * On a phone, an epub issue shows the epub icon. On a tablet, a custom issue shows the custom
     * icon. An issue that is both shows the epub icon on a phone and the custom icon on a tablet.
     * Every other case hides the badge with GONE so it takes no space; the background colour is
     * set either way.
     */
    protected void setMagazineTypeIcon(IssueCardViewHolder holder, boolean isEpub, boolean isCustom){

        holder.getTypeIcon().setBackgroundColor(mColour);

        if(isEpub && !mIsTablet) {
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mEpubIcon);

        } else if(isCustom && mIsTablet){
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mCustomIcon);

        } else{
            holder.getTypeIcon().setVisibility(View.GONE);
        }
    }
}
