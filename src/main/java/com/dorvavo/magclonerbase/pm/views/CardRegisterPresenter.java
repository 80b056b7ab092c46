/*
 * Drives the sign-up card. start fetches the register issues once, sets the heading from their
 * count, shuffles them and downloads each low-resolution cover for the View. Every download
 * callback goes through the synchronized addBitmap, which counts answers and triggers
 * addImageViews at most once, guarded by mHasAddedBitmaps. The three press handlers hide the card
 * through the optional listener and record the choice in preferences. init must be called before
 * the request answers, since the callbacks use mView.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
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

public class CardRegisterPresenter {

    private static final java.lang.String TAG = "CardRegisterPresenter";
    @Inject
    MCPreferences mPreferences;
    @Inject
    AppRequests mAppRequests;
    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    /**
     * Issue list from the server response, shuffled in place before its covers are downloaded.
     */
    protected ArrayList<Issue> mIssues;

    /**
     * Distinct loaded covers. mAddedBitmaps counts callbacks since the last getBitmaps, whether
     * they succeeded or failed.
     */
    private ArrayList<Bitmap> mBitmaps;
    private View mView;
    private int mAddedBitmaps = 0;
    /**
     * Set before the request is sent, so a repeated start returns at once even while the first
     * request is in flight; nothing in this class clears it.
     */
    private boolean mHasLoadedIssues;
    private int mMaxImages;
    /**
     * Keeps addImageViews to one run, since addBitmap meets its threshold again on every later
     * callback.
     */
    private boolean mHasAddedBitmaps;
    @Nullable
    private PmHomepageCardBase.CardListener mListener;

    @Inject
    CardRegisterPresenter() {
    }

    void init(View view) {
        this.mView = view;
    }

    void setListener(@Nullable PmHomepageCardBase.CardListener listener) {
        this.mListener = listener;
    }

    void start(int maxImages){
        if(mHasLoadedIssues){
            return;
        }
        mMaxImages = maxImages;
        mHasLoadedIssues = true;

        mAppRequests.getRegisterIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                try {
                    mIssues = response.value;
                    // An empty list hides the card and skips the heading and downloads.
                    if(mIssues.size() == 0) {
                        if(mListener != null) {
                            mListener.onHide();
                        }
                        return;
                    }
                    // The count shown is the full number of issues, not the number of covers that
                    // fit.
                    mView.setHeading(R.string.pm_register_notification_no_free_issues, response.value.size());
                    Collections.shuffle(mIssues);
                    getBitmaps();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(mListener != null) {
                    mListener.onHide();
                }
            }
        });
    }

    private void getBitmaps(){
        mAddedBitmaps = 0;
        mBitmaps = new ArrayList<>();

        // One download per issue, not capped at mMaxImages; the cap is applied when images are
        // placed.
        for (final Issue issue: mIssues) {
            MCLog.v(TAG, "Downloading bitmap for issue: " + issue.getTitleName() + "|" + issue.getName());
            mImageLoaderStatic.volleyLoadBitmap(issue.getLowCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {
                @Override
                public void imageLoaded(Bitmap bitmap) {
                    addBitmap(bitmap, issue);
                }

                @Override
                public void onError() {
                    // A failed download still reports, with a null bitmap and issue, so the count
                    // can reach its threshold.
                    addBitmap(null, null);
                }
            });
        }
    }

    /**
     * Synchronized on the presenter, as is addImageViews, so the list and the count change
     * together.
     */
    private synchronized void addBitmap(@Nullable Bitmap bitmap, @Nullable Issue issue) {

        if(issue != null){
            MCLog.v(TAG, "Adding bitmap for issue: " + issue.getTitleName() + "|" + issue.getName());
        }
        // Duplicate or null bitmaps are not kept, but every callback counts as a result.
        if(bitmap != null && !mBitmaps.contains(bitmap)){
            mBitmaps.add(bitmap);
        }
        // E.g. with 4 issues the covers are placed after the third callback. A fourth cover still
        // joins mBitmaps, but addImageViews returns early, so it is not shown.
        mAddedBitmaps++;

        // Fires once all but one issue have answered, loaded or failed. With a single issue this is
        // met on the first callback, even a failed one.
        if(mAddedBitmaps >= mIssues.size() - 1){
            mView.setProgressBarVisible(false);
            addImageViews();
        }
    }

    private synchronized void addImageViews(){
        if(mHasAddedBitmaps) return;
        mHasAddedBitmaps = true;
        // Adds covers in load order until the view holds mMaxImages images; View.addImage also
        // checks the limit.
        for(int i = 0; i < mBitmaps.size(); i++){
            if(mView.getChildImageCount() < mMaxImages) {
                mView.addImage(mBitmaps.get(i), mMaxImages);
            }
        }
    }

    /**
     * Hides the card, then starts sign-up; without a listener nothing happens.
     */
    void onPressRegister() {
        if(mListener != null) {
            mListener.onHide();
            mListener.onSignUp();
        }
    }

    void onPressRemindMe() {
        if(mListener != null) {
            mListener.onHide();
        }
        // The reminder preference is written even when no listener is set.
        mPreferences.setHasPressedSignUpScreenRemindMe();
    }

    void onPressDismiss() {
        if(mListener != null) {
            mListener.onHide();
        }
        mPreferences.setHasDismissedSignUpScreen();
    }

    /**
     * Implemented by the card view; addImage receives the limit so the view can enforce it too.
     */
    interface View {
        void addImage(Bitmap bitmap, int maxImages);

        int getChildImageCount();

        void setHeading(@StringRes int stringRes, int freeIssueCount);

        void setProgressBarVisible(boolean visible);
    }
}
