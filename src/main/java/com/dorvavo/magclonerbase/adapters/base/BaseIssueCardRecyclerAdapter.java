/*
 * Base adapter for lists of issue cards. The constructor fills the injected fields through the
 * application's component, and init then loads the two type icons and the card colour. Subclasses
 * call setMagazineTypeIcon and setImage while binding each IssueCardViewHolder. init has to run
 * before setMagazineTypeIcon, which reads the icons and colour that init stores.
 */
package com.dorvavo.magclonerbase.adapters.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

public abstract class BaseIssueCardRecyclerAdapter extends RecyclerView.Adapter<IssueCardViewHolder> {

    @Inject ImageLoaderStatic mImageLoader;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected LayoutInflater mLayoutInflater;
    @Inject protected ServerDataCustomBuild mServerDataCustomBuild;
    @Inject protected ArchivedItems mArchivedItems;
    @Inject protected SetCardItems mSetCardItems;
    @Inject protected Pricing mPricing;
    @Inject protected GetCustomIssues mGetCustomIssues;
    @Inject PmImageResources mPmImageResources;

    private Drawable mCustomIcon;
    private Drawable mEpubIcon;

    private int mColour;

    private int mMaxWidth = 0;

    /**
     * The application context must be a BaseApplication or the cast throws ClassCastException;
     * injecting here sets every field before init can use mPmImageResources.
     */
    public BaseIssueCardRecyclerAdapter(Context context){
        ((BaseApplication)context.getApplicationContext()).getAppComponent().plusActivityComponent(new ActivityModule(context)).inject(this);

    }


    protected void init(Context context, @ColorInt int brandColor) {

        mCustomIcon = mPmImageResources.getDrawable(context, R.drawable.ic_tablet_android);

        mEpubIcon = mPmImageResources.getDrawable(context, R.drawable.ic_textmode);

        // A brandColor of 0 counts as unset and falls back to the app_brand_colour resource, so
        // fully transparent black cannot be passed as the colour.
        mColour = (brandColor != 0) ? brandColor : context.getResources().getColor(R.color.app_brand_colour);
    }

    /**
     * Sets the Custom icon for the coverpage of a magazine depending whether the edition is
     * an epub or a custom build file (device dependant)
     */
    protected void setMagazineTypeIcon(IssueCardViewHolder holder,boolean isEpub, boolean isCustom){
        holder.getTypeIcon().setBackgroundColor(mColour);
        // The epub icon shows only on screens that are not large and the custom icon only on large
        // ones; for example, isEpub and isCustom both true on a large screen skips the first
        // branch and shows the custom icon, while both false hides it.
        if (isEpub && !mDeviceInfo.isLargeScreen()) {
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mEpubIcon);
        } else if (isCustom && mDeviceInfo.isLargeScreen()) {
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mCustomIcon);
        } else {
            holder.getTypeIcon().setVisibility(View.GONE);
        }
    }


    /**
     * Cancels the request held in the passed container before starting a new load into the same
     * image view, so a recycled holder does not get an older cover; returns the new container for
     * the caller to keep, or null if the load throws.
     */
    protected MCImageLoader.ImageContainer setImage(String url, MCImageLoader.ImageContainer container, ImageView image) {

        if (container != null) {
            container.cancelRequest();
        }
        try {
            return mImageLoader.volleyLoadImage(url, image, false, mMaxWidth, 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }




    /**
     * Only loads started after this call use the new width.
     */
    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }

}
