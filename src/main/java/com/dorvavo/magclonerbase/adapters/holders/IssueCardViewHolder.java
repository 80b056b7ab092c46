/*
 * Holds the views of one issue card, which ButterKnife fills when the holder is built, plus
 * per-card state: the pending cover image request and an int tag. Adapters read the views through
 * the getters while binding, and they keep the image container here so that the next bind can
 * cancel the earlier request.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

public class IssueCardViewHolder extends RecyclerView.ViewHolder {

    private View mView;
    /**
     * The cover image and the type icon are required and must exist in the card layout.
     */
    @BindView(R.id.card_imageview_cover)ImageView image;
    @BindView(R.id.card_pin_type) MagazineTypeIcon mTypeIcon;
    /**
     * The fields marked Nullable stay null for layouts without those views, so callers must check
     * their getters for null.
     */
    @Nullable @BindView(R.id.card_textview_primary)TextView name;
    @Nullable @BindView(R.id.card_textview_secondary)TextView subTitle;
    @Nullable @BindView(R.id.card_textview_price)TextView price;
    @Nullable @BindView(R.id.card_issue_progress) IssuePinProgress issueProgress;
    @Nullable @BindView(R.id.card_imagebutton_overflow) ImageButton overflowButton;
    @Nullable @BindView(R.id.card_imageview_flag) ImageView imageFlag;
    /**
     * Null until an adapter stores the container returned by its image load.
     */
    private MCImageLoader.ImageContainer imageContainer;
    /**
     * Separate from the View's own tag; it is 0 until setTag is called.
     */
    private int Tag;

    public IssueCardViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public View getView() {
        return mView;
    }

    public ImageView getImage() {
        return image;
    }

    public @Nullable TextView getName() {
        return name;
    }

    public @Nullable TextView getSubTitle() {
        return subTitle;
    }

    public MCImageLoader.ImageContainer getImageContainer() {
        return imageContainer;
    }

    public @Nullable TextView getPrice() {
        return price;
    }

    public @Nullable IssuePinProgress getIssueProgress() {
        return issueProgress;
    }

    public @Nullable ImageButton getOverflowButton() {
        return overflowButton;
    }

    public @Nullable ImageView getImageFlag() {
        return imageFlag;
    }

    public MagazineTypeIcon getTypeIcon() {
        return mTypeIcon;
    }

    public void setImageContainer(MCImageLoader.ImageContainer imageContainer) {
        this.imageContainer = imageContainer;
    }

    public int getTag() {
        return Tag;
    }

    public void setTag(int tag) {
        Tag = tag;
    }
}
