/*
 * The screen calls setData and then start. start pushes the texts, cover, edition icons and button
 * label into the view, and gives the adapter its pages, its edition choice and a tap listener.
 * onClickBuyButton routes the buy tap by the same subscription-only rule that picked the button
 * label, so the label and the action match.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;


import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Share;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * An issue not yet owned: its cover, texts, editions and preview pages, and the way to get it (buy,
 * add for free, or subscribe when the app sells subscriptions only).
 */
class PopupIssuePresenter extends BasePresenter<PopupIssuePresenter.View> {

    @Inject Share mShare;
    @Inject AppInfo mAppInfo;
    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject DeviceInfo mDeviceInfo;
    /**
     * One adapter per presenter; start sets it up and passes it to the view.
     */
    @Inject PopupIssueAdapter mAdapter;

    private Issue mIssue;

    @Inject
    PopupIssuePresenter() {
    }

    interface View extends BaseView {
        void setTitle(String title);

        void setDescription(String description);

        void setTitleName(String titleName);

        void setTitleDescription(String titleDescription);

        void loadCover(String url);

        void setCustomVisible(boolean visible);

        void setEpubVisible(boolean visible);

        void setButtonText(String text);

        void setPreviewAdapter(PopupIssueAdapter adapter, boolean visible);

        void showPreview(int page, android.view.View view);

        void buyIssue(Issue issue);

        void showSubscriptions();
    }

    /**
     * Has to be called before start, which reads mIssue without a null check.
     */
    void setData(Issue issue) {
        mIssue = issue;
    }

    @Override
    protected void start() {
        mView.setTitle(mIssue.getName());
        mView.setDescription(mIssue.getIssueSynopsis());
        mView.setTitleName(mIssue.getTitleName());
        mView.setTitleDescription(mIssue.getTitleSynopsis());
        mView.loadCover(mIssue.getMidCoverUrl());
        // The custom icon shows for either flag; a custom-only issue on a phone still shows it.
        mView.setCustomVisible(mIssue.isCustom() || mIssue.isCustomOnly());
        mView.setEpubVisible(mIssue.getHasEPub());
        mView.setButtonText(getButtonText());

        boolean largeScreen = mDeviceInfo.isLargeScreen();
        // && binds before ||, so this reads as (largeScreen && isCustom) || isCustomOnly. A phone
        // with an issue that has a custom edition gets false; a custom-only issue gets true on any
        // screen.
        final boolean preferCustom = largeScreen && mIssue.isCustom() || mIssue.isCustomOnly();
        // The list may be null. The adapter then has no rows, and the strip is hidden.
        ArrayList<Integer> pages = mIssue.getDevicePreviewPages(largeScreen);
        mAdapter.setData(mIssue, pages, preferCustom, new PopupIssueAdapter.OnPreviewClick() {
            @Override
            public void onPreviewClick(int page, android.view.View view) {
                mAnalyticsSuite.viewIssuePreview(mIssue, preferCustom);
                mView.showPreview(page, view);
            }
        });
        mView.setPreviewAdapter(mAdapter, pages != null && pages.size() > 0);
    }

    private boolean isSubscriptionOnly() {
        // A free issue is never subscription-only, so a free issue always takes the buyIssue path.
        return !mIssue.isFree() && mAppInfo.isSubscriptionOnly();
    }

    /**
     * The checks run in order. A free issue gets the download label, and a subscription-only issue
     * gets the offers label. Otherwise the label is the buy text, followed by " - " and the price
     * when one is set; with a null or empty price the buy text stands alone.
     */
    private String getButtonText() {
        if (mIssue.isFree()) {
            return mView.getActivityContext().getString(R.string.download);
        }
        if (isSubscriptionOnly()) {
            return mView.getActivityContext().getString(R.string.subscriptions_view_offers);
        }
        String text = mView.getActivityContext().getString(R.string.store_buy);
        if (mIssue.getHumanPrice() != null && !mIssue.getHumanPrice().equals("")) {
            text += " - " + mIssue.getHumanPrice();
        }
        return text;
    }

    void onClickBuyButton() {
        if (isSubscriptionOnly()) {
            mView.showSubscriptions();
        } else {
            mView.buyIssue(mIssue);
        }
    }
}
