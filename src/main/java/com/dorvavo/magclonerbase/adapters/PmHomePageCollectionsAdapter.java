/*
 * Binds a horizontal list of collection cards, each showing up to three cover images and a name,
 * and forwards a tap on a card to the OnFeatureItemClick callback. The inflater and image loader
 * are injected from the application's component in the constructor, so they are set before any
 * holder is created or bound. Each holder keeps one image request handle per cover, so a rebind
 * can cancel the loads started for its previous magazine.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerreader.datamodel.v5.MultiTitleMagazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmHomePageCollectionsAdapter
    extends RecyclerView.Adapter<PmHomePageCollectionsAdapter.CollectionViewHolder> {

  private ArrayList<MultiTitleMagazine> mArray;
  @Inject LayoutInflater mLayoutInflater;
  @Inject ImageLoaderStatic mImageLoader;
  private final OnFeatureItemClick mCallback;
  /**
   * Passed unchanged as the last argument of every click callback.
   */
  private final String mFrom;

  public PmHomePageCollectionsAdapter(Context context,
      ArrayList<MultiTitleMagazine> theResults, OnFeatureItemClick callback, String
      from) {

    ((BaseApplication) context.getApplicationContext()).getAppComponent()
        .plusViewComponent(new ViewModule(context))
        .inject(this);

    mArray = theResults;
    mCallback = callback;
    mFrom = from;
  }

  @Override public CollectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = mLayoutInflater.inflate(R.layout.card_pm_homepage_collection, viewGroup, false);
    return new CollectionViewHolder(v);
  }

  @Override public void onBindViewHolder(final CollectionViewHolder holder, int position) {
    final MultiTitleMagazine magazine = mArray.get(position);
    // Each cover slot cancels its own earlier request and stores the new handle; a failed load
    // stores null.
    holder.imageContainer1 =
        setImage(magazine.getLowCoverUrl(), holder.imageContainer1, holder.getImageView1());
    holder.imageContainer2 =
        setImage(magazine.getLowCoverUrl2(), holder.imageContainer2, holder.getImageView2());
    holder.imageContainer3 =
        setImage(magazine.getLowCoverUrl3(), holder.imageContainer3, holder.getImageView3());
    holder.getTextView().setText(magazine.getName());
    // A new listener is set on every bind and captures this bind's magazine, so a recycled card
    // reports the magazine it currently shows, along with its first cover view, false and mFrom.
    holder.mView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mCallback.onMagazineClick(magazine, holder.getImageView1(),
                false, mFrom);
      }
    });
  }

  @Override public int getItemCount() {
    // A null list shows nothing.
    return mArray == null ? 0 : mArray.size();
  }

  @SuppressWarnings("unchecked")
  private MCImageLoader.ImageContainer setImage(String theUrl, MCImageLoader.ImageContainer theContainer,
                                                ImageView theView) {
    // Cancelling stops a download for the card's previous magazine from filling the reused
    // ImageView.
    if (theContainer != null) {
      theContainer.cancelRequest();
    }
    try {
      // No size limits are passed here; an exception is printed and gives a null handle.
      return mImageLoader.volleyLoadImage(theUrl, theView);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  class CollectionViewHolder extends RecyclerView.ViewHolder {
    private View mView;
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private TextView mTextView;
    /**
     * Request handles for the three covers, written by onBindViewHolder and read back on the next
     * bind of this holder.
     */
    MCImageLoader.ImageContainer imageContainer1;
    MCImageLoader.ImageContainer imageContainer2;
    MCImageLoader.ImageContainer imageContainer3;

    CollectionViewHolder(View itemView) {
      super(itemView);
      mView = itemView;
      mImageView1 = (ImageView) itemView.findViewById(R.id.card_pm_homepage_collection_image1);
      mImageView2 = (ImageView) itemView.findViewById(R.id.card_pm_homepage_collection_image2);
      mImageView3 = (ImageView) itemView.findViewById(R.id.card_pm_homepage_collection_image3);
      mTextView = (TextView) itemView.findViewById(R.id.card_pm_homepage_collection_textview);
    }

    ImageView getImageView1() {
      return mImageView1;
    }

    ImageView getImageView2() {
      return mImageView2;
    }

    ImageView getImageView3() {
      return mImageView3;
    }

    public TextView getTextView() {
      return mTextView;
    }
  }
}
