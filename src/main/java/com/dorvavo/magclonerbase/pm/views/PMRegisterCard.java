/*
 * Shows a homepage card that invites sign-up, with a row of cover images of free issues. After
 * construction the caller invokes getFreeIssues with the parent width, which fetches the issue
 * list once, shuffles it and starts one cover download per issue. Each download result goes
 * through the synchronized addBitmap, which counts results and, past a threshold, hides the
 * progress bar and fills the row with as many covers as fit. Buttons and cover taps hide the card
 * and either notify mCallback or record a preference flag.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class PMRegisterCard extends PmHomepageCardBase implements View.OnClickListener {

    private static final String TAG = "PMRegisterCard";

    @Inject
    AppRequests mAppRequests;
    @Inject
    ImageLoaderStatic mImageLoaderStatic;
    @Inject
    MCPreferences mPreferences;
    @Inject
    LayoutInflater mLayoutInflater;

    private TextView mSubText;
    private LinearLayout mIssuesRoot;

    /**
     * Number of cover slots that fit in the row, computed in getFreeIssues.
     */
    private int mMaxImages;
    /**
     * Downloaded covers in arrival order, without repeated instances.
     */
    private ArrayList<Bitmap> mBitmaps;

    protected ArrayList<Issue> mIssues;

    /**
     * Results received so far, successes and failures alike.
     */
    private int mAddedBitmaps = 0;

    private static final int IMAGE_GAP = 10;

    /**
     * Set once the row has been filled, so the fill happens one time only.
     */
    private boolean mHasAddedBitmaps;
    private boolean mHasLoadedIssues;

    private ProgressBar mProgressBar;
    /**
     * Next child position to overwrite once the row is full.
     */
    private int imageIndex = 0;


    /**
     * Fields are injected before init runs, because init inflates through the injected
     * mLayoutInflater.
     */
    public PMRegisterCard(Context context) {
        super(context);

        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);

        init(context);
    }

    private void init(final Context context) {

        // In the layout editor's edit mode nothing is inflated or looked up, so the view fields
        // stay null there.
        if (!isInEditMode()) {
            mLayoutInflater.inflate(R.layout.pm_card_register, this, true);

            mIssuesRoot = (LinearLayout) findViewById(R.id.pm_card_register_issues_root);
            mSubText = (TextView) findViewById(R.id.pm_card_register_subtext);
            mProgressBar = (ProgressBar) findViewById(R.id.pm_card_register_progress_bar);

            loadButtons(context);
            setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * All three buttons hide the card; only register notifies mCallback, while remind-me and
     * dismiss each persist their own flag in mPreferences so the choice survives.
     */
    private void loadButtons(Context context) {
        Button register = (Button) findViewById(R.id.pm_card_register_btn_register);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (mCallback != null) {
                    mCallback.onSignUp();
                }
            }
        });

        Button remindMe = (Button) findViewById(R.id.pm_card_register_btn_remind);
        remindMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                mPreferences.setHasPressedSignUpScreenRemindMe();
            }
        });

        Button dismiss = (Button) findViewById(R.id.pm_card_register_dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                mPreferences.setHasDismissedSignUpScreen();
            }
        });
    }

    public void getFreeIssues(final Context context, int parentWidth) {
        // Runs at most once per card: the flag is set before the request, so a later call does
        // nothing even if this request fails.
        if (!mHasLoadedIssues) {
            mHasLoadedIssues = true;

            // Counts the slots that fit in the parent width, each one a cover width plus a gap on
            // both sides, rounded down by integer division. For example, width 1080 with 200px
            // covers gives 1080 / 220 = 4, and a parent narrower than one slot gives 0, so no
            // covers appear.
            mMaxImages = parentWidth / (getResources().getDimensionPixelSize(R.dimen.pm_register_notification_issue_width) + (IMAGE_GAP * 2));

            mAppRequests.getRegisterIssues(new Response.Listener<GetIssueMagazine>() {
                @Override
                public void onResponse(GetIssueMagazine response) {
                    try {
                        mIssues = response.value;
                        // An empty list hides the whole card through mCallback instead of showing
                        // an empty row.
                        if (mIssues.size() == 0) {
                            if (mCallback != null) {
                                mCallback.onHide();
                            }
                        } else {
                            mSubText.setText(context.getResources().getString(R.string.pm_register_notification_no_free_issues, response.value.size()));

                            // Shuffling here makes the download order, and so which covers reach
                            // the row, vary between loads.
                            Collections.shuffle(mIssues);

                            // get the bitmaps
                            getBitmaps();
                        }
                    } catch (Exception ex) {
                        // Any exception thrown while handling the response is only printed,
                        // leaving the card as it was, progress bar included.
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request also hides the card.
                    if (mCallback != null) {
                        mCallback.onHide();
                    }
                }
            });
        }
    }

    /**
     * Grab bitmaps
     */
    private void getBitmaps() {
        // The counter and list are reset before any download starts, since every callback appends
        // to them.
        mAddedBitmaps = 0;
        mBitmaps = new ArrayList<>();
        for (final Issue issue : mIssues) {
            MCLog.v(TAG, "Downloading bitmap for issue: " + issue.getTitleName() + "|" + issue.getName());
            // Each issue's callback reports either its bitmap with the issue, or nulls on failure,
            // so failures still advance mAddedBitmaps.
            mImageLoaderStatic.volleyLoadBitmap(issue.getLowCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {
                @Override
                public void imageLoaded(Bitmap bitmap) {
                    addBitmap(bitmap, issue);
                }

                @Override
                public void onError() {
                    // Failures add no bitmap but still count as a result towards completion.
                    addBitmap(null, null);
                }
            });
        }
    }

    /**
     * Add our bitmap for later use
     *
     * @param bitmap
     */
    private synchronized void addBitmap(@Nullable Bitmap bitmap, @Nullable Issue issue) {
        if (issue != null) {
            MCLog.v(TAG, "Adding bitmap for issue: " + issue.getTitleName() + "|" + issue.getName());
        }

        // Duplicate bitmap instances are kept only once.
        if (bitmap != null && !mBitmaps.contains(bitmap)) {
            mBitmaps.add(bitmap);
        }
        mAddedBitmaps++;

        // Shows covers once all but one issue have answered, loaded or failed. For example, 5
        // issues need 4 results. With a single issue the threshold is 0, so even a failed load
        // reveals the (empty) row.
        if (mAddedBitmaps >= mIssues.size() - 1) {
            mProgressBar.setVisibility(GONE);
            // Reached on each later result too, but only the first call fills the row. With 5
            // issues the fourth result triggers the fill, and a cover arriving fifth is stored in
            // mBitmaps but not shown.
            addImageViews();
        }
    }

    /**
     * Add this first time
     */
    private synchronized void addImageViews() {
        if (!mHasAddedBitmaps) {
            mHasAddedBitmaps = true;

            // Fill up to the maximum number of images
            for (int i = 0; i < mBitmaps.size(); i++) {
                // Stops adding views once mMaxImages children exist; the remaining bitmaps are
                // skipped.
                if (mIssuesRoot.getChildCount() < mMaxImages) {
                    addImage(mBitmaps.get(i));
                }
            }
        }
    }

    /**
     * This method add an individual image
     *
     * @param bitmap
     */
    private synchronized void addImage(Bitmap bitmap) {
        // Creates a new cover view while the row has space; otherwise reuses an existing child,
        // rotating through positions 0 to mMaxImages - 1.
        ImageView image;

        if (mIssuesRoot.getChildCount() < mMaxImages) {
            image = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.pm_register_notification_issue_width),
                    getResources().getDimensionPixelSize(R.dimen.pm_register_notification_issue_height));
            lp.setMargins(IMAGE_GAP, 0, IMAGE_GAP, 0);
            image.setLayoutParams(lp);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Every cover tap goes to onClick on this card.
            image.setOnClickListener(this);

            mIssuesRoot.addView(image);
        } else {
            // If this is after the fact, recycle from the beginning of the list - rotate them
            image = (ImageView) mIssuesRoot.getChildAt(imageIndex);

            imageIndex++;

            // Wraps around; with mMaxImages of 3 the overwrite order is 0, 1, 2, 0.
            if (imageIndex == mMaxImages) {
                imageIndex = 0;
            }
        }

        // getChildAt returns null for an index past the current children, and in that case the
        // bitmap is dropped.
        if (image != null) {
            image.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a cover acts like the register button.
        hide();
        if (mCallback != null) {
            mCallback.onSignUp();
        }
    }
}
