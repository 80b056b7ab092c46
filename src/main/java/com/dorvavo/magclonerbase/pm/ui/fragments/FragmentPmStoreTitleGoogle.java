/*
 * Connects a title's store page to Google Play billing. onInject pulls a GooglePurchasing helper
 * from a new activity-level component, and onCreateView registers this fragment as that helper's
 * callback. The base class reaches the helper through getPurchasingBase. When setup completes,
 * prices are requested for any loaded issues, and the price reply refreshes them through
 * updateIssues. Purchase-flow activity results are passed straight to the helper.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.billingutils.Inventory;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasingCallback;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;

import javax.inject.Inject;

/**
 * A title's store page on Google Play: buys through Google Play billing.
 */
public class FragmentPmStoreTitleGoogle extends FragmentPmStoreTitle implements GooglePurchasingCallback {

    /**
     * Set only by injection, and every method below dereferences it, so onInject must have run
     * before the view is created.
     */
    @Inject GooglePurchasing mGooglePurchasing;

    /**
     * Needs an attached fragment, because getActivity() supplies both the application and the
     * ActivityModule argument.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGooglePurchasing.setGooglePurchasingCallback(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        return mGooglePurchasing;
    }

    @Override
    protected void handlePurchaseResult(int requestCode, int resultCode, Intent data) {
        mGooglePurchasing.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSetupComplete() {
        // If the issues have not loaded yet, no price request is made here.
        if (mIssues != null) {
            mGooglePurchasing.getIssuePrices(mIssues);
        }
    }

    @Override
    public void onRestorePurchases() {

    }

    @Override
    public void onGetIssuePrices(Inventory inventory) {
        updateIssues();
    }

    @Override
    public void onGetSubscriptionPrices(Inventory inventory) {

    }

    @Override
    public Activity getPurchaseActivity() {
        return getActivity();
    }
}
