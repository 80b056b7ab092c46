/*
 * Shows one store card for a magazine, a single issue or a recommended title: cover image, title,
 * subtitle, flag, price and an overflow button. Construction injects the image loader, card helper
 * and pricing, then inflates the card layout into this frame. After inflation, `onFinishInflate`
 * binds the child views and reads the cover height. Each `set*` method fills the same bound views
 * and swaps the overflow click handler to capture the current item. Cover loads go through
 * `loadImage`, which cancels the previous request so that a reused card shows only its latest
 * cover.
 */
package com.dorvavo.magclonerbase.views.cards;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import javax.inject.Inject;

public class PmCardView extends FrameLayout {

    @Inject
    ImageLoaderStatic mImageLoaderStatic;
    @Inject
    SetCardItems mSetCardItems;
    @Inject
    Pricing mPricing;
    @BindView(R.id.card_imageview_cover)
    ImageView mImage;
    @BindView(R.id.card_textview_primary)
    TextView mTitleText;
    @BindView(R.id.card_textview_secondary)
    TextView mSubTitleText;
    @BindView(R.id.card_textview_price)
    TextView mPriceText;
    @BindView(R.id.card_imagebutton_overflow)
    ImageButton mPopUpImageButton;
    @BindView(R.id.card_imageview_flag)
    ImageView mFlagImage;
    @BindView(R.id.card_issue_progress)
    IssuePinProgress mIssuePinProgress;

    /**
     * When this is null, overflow clicks are ignored; the click handlers check it on every click,
     * so it can be set after binding.
     */
    protected OnPopupMenuCalled mOnPopUpMenuCalled;

    /**
     * Holds the in-flight cover request so the next `loadImage` can cancel it.
     */
    private MCImageLoader.ImageContainer mImageContainer;
    private static final int MAX_IMAGE_WIDTH = 0;
    /**
     * Stays 0 until `onFinishInflate` reads the card height dimension.
     */
    private int mMaxImageHeight;

    public PmCardView(Context context) {
        super(context);
        init(context);
    }

    public PmCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PmCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        // Fields bound here are null before this runs, so the set methods must not be called
        // earlier. The overflow button starts hidden, the flag shown and the pin progress hidden.
        super.onFinishInflate();
        ButterKnife.bind(this);
        mPopUpImageButton.setVisibility(GONE);
        mFlagImage.setVisibility(VISIBLE);
        mIssuePinProgress.setVisibility(GONE);
        mMaxImageHeight = getResources().getDimensionPixelSize(R.dimen.card_issue_height);
    }

    private void init(Context context) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
            .plusActivityComponent(new ActivityModule(getContext()))
            .inject(this);
        inflate(getContext(), R.layout.card_pm_issuemagazine, this);
    }

    public void setStoreMagazine(@Nullable final Magazine magazine){
        // A null magazine returns before touching any view, so the card keeps whatever it showed
        // before.
        if(magazine == null){ return; }
        mIssuePinProgress.setVisibility(GONE);
        mSubTitleText.setVisibility(GONE);
        // Two minimum lines for the title, since the subtitle is hidden for magazines.
        mTitleText.setMinLines(2);

        loadImage(magazine.getLowCoverUrl());

        mTitleText.setText(magazine.getName());
        mSetCardItems.setCountry(magazine.getCountryCode(), mFlagImage);
        String price = "";

        // Shows a price only when the in-app string is non-empty and pricing returns non-null. For
        // example, a price of "2.99" becomes the `pm_from` text, a space, then "2.99". Every other
        // case clears the price text.
        if(magazine.getBasicSubInAppString() != null && !magazine.getBasicSubInAppString().equals("")) {
            price = mPricing.getIssueHumanPrice(magazine.getBasicSubInAppString());
            if(price != null){
                price = getContext().getString(R.string.pm_from) + " " + price;
                mPriceText.setText(price);
            }else{
                mPriceText.setText("");
            }
        }else{
            mPriceText.setText("");
        }

        // Replaces any earlier handler, so the menu always opens for the magazine bound last.
        mPopUpImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPopUpMenuCalled != null) {
                    mOnPopUpMenuCalled.showPopupMenu(view, magazine);
                }
            }
        });
    }

    public void setStoreIssue(final Issue issue) {
        // Visibility and line settings change even when the issue is null. The pin progress
        // visibility is left as it was.
        mSubTitleText.setVisibility(VISIBLE);
        mTitleText.setMinLines(1);
        if(issue != null) {
            loadImage(issue.getLowCoverUrl());
            mTitleText.setText(issue.getTitleName());
            mSubTitleText.setText(issue.getName());
            mSetCardItems.setCountry(issue.getCountryCode(), mFlagImage);

            // Owned takes precedence over free, and free over a paid price. The cached price is
            // set from pricing before `getHumanPrice` is read.
            if (issue.isOwned()) {
                mPriceText.setText(R.string.pm_card_purchased);
            } else {
                if (issue.isFree()) {
                    mPriceText.setText(R.string.pm_card_free);
                } else {
                    issue.setCachedPrice(mPricing);
                    mPriceText.setText(issue.getHumanPrice());
                }
            }

            mPopUpImageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPopUpMenuCalled != null) {
                        mOnPopUpMenuCalled.showPopupMenu(view, issue);
                    }
                }
            });

        }else{
            // For a null issue, only the price is cleared; the image, titles, flag and click
            // handler keep their previous values.
            mPriceText.setText("");
        }
    }

    public void setRecommendedTitle(final RecommendedTitle title) {
        mIssuePinProgress.setVisibility(GONE);
        mSubTitleText.setVisibility(VISIBLE);
        mTitleText.setMinLines(1);

        if(title != null) {
            loadImage(title.getLowCoverUrl());
            mTitleText.setText(title.getName());
            // A non-null `ReferredName` gives "popular with" text followed by the name; otherwise
            // the top-selling text is shown.
            if (title.ReferredName != null) {
                String firstPart = getContext().getString(R.string.pm_card_popular_with);
                mSubTitleText.setText(firstPart+" "+title.ReferredName);
            } else {
                mSubTitleText.setText(R.string.pm_card_top_selling_magazine);
            }
            // Text size is applied in pixels from the dimension. These size and line settings
            // persist if the same card is later bound through `setStoreMagazine` or
            // `setStoreIssue`, since neither resets them.
            mSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_micro));
            mSubTitleText.setSingleLine(false);
            mSubTitleText.setMinLines(2);
            mSubTitleText.setMaxLines(2);
            mTitleText.setMaxLines(1);
            mTitleText.setSingleLine(true);

            mPriceText.setText("");

            mSetCardItems.setCountry(title.getCountryCode(), mFlagImage);


            mPopUpImageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPopUpMenuCalled != null) {
                        mOnPopUpMenuCalled.showPopupMenu(view, title);
                    }
                }
            });
        }
    }

    /**
     * Loads the image using ImageContainer
     */
    private void loadImage(final String url) {
        // Cancelling first stops an older, slower request from writing its cover into `mImage`
        // after this one.
        if (mImageContainer != null) {
            mImageContainer.cancelRequest();
        }

        // Passes `MAX_IMAGE_WIDTH` and the height read at inflation as the size limits; the
        // returned container is kept for the next cancel.
        mImageContainer = mImageLoaderStatic.volleyLoadImage(
            url,
            mImage,
            false,
            MAX_IMAGE_WIDTH,
            mMaxImageHeight
        );
    }

}
