/*
 * The presenter fills this adapter once through setData. Each row is a single ImageView whose
 * preview image is fetched from the issue by position, in the edition chosen by preferCustom. A
 * tap reports the row's page number and the tapped view to the listener.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The issue's preview pages as a strip of thumbnails; a tap opens the preview at that page.
 */
class PopupIssueAdapter extends RecyclerView.Adapter<PopupIssueAdapter.ViewHolder> {

    @Inject ImageLoaderStatic mImageLoaderStatic;
    @Inject LayoutInflater mLayoutInflater;

    interface OnPreviewClick {
        void onPreviewClick(int page, View view);
    }

    private Issue mIssue;
    private ArrayList<Integer> mPages;
    private boolean mPreferCustom;
    private OnPreviewClick mListener;

    @Inject
    PopupIssueAdapter() {
    }

    /**
     * All four values are replaced together and every row rebinds. The listener is called directly
     * on a tap, so it must not be null.
     */
    void setData(Issue issue, ArrayList<Integer> pages, boolean preferCustom, OnPreviewClick listener) {
        mIssue = issue;
        mPages = pages;
        mPreferCustom = preferCustom;
        mListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_popup_issue_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int page = mPages.get(position);
        // A recycled holder may still be loading an earlier row's image. Cancelling that request
        // keeps the old image from landing in the reused view.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
        }
        holder.imageContainer = mImageLoaderStatic.volleyLoadImage(mIssue.getPreviewPageUrl(position, mPreferCustom), holder.image, false);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the page number stored in mPages for this row, while the image URL above
                // is requested by position.
                mListener.onPreviewClick(page, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or with a null page list, the strip has no rows.
        return mPages == null ? 0 : mPages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        MCImageLoader.ImageContainer imageContainer;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of the item layout must itself be an ImageView, or this cast throws.
            image = (ImageView) itemView;
        }
    }
}
