/*
 * Connects the store home page to Google Play billing and push registration. onInject fills the
 * fields, and onCreateView registers this fragment as the billing callback target and then checks
 * push registration. When billing setup completes, prices are requested for the loaded issues, and
 * the price result triggers updateIssues to redraw. Activity results from a purchase flow are
 * forwarded to the billing helper.
 */
package com.dorvavo.magclonerbase.ui.fragments;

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
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;

import javax.inject.Inject;

/**
 * The branded store on Google Play: buys through Google Play billing and sets up push
 * notifications.
 */
public class BrandedFragmentGoogleHome extends BrandedFragmentHomeBase implements GooglePurchasingCallback {

    /**
     * Package-private so the members injector can assign them directly; both stay null until
     * onInject has run.
     */
    @Inject GooglePurchasing mGooglePurchasing;
    @Inject GooglePushSetup mGooglePushSetup;

    /**
     * Repeats the base body so that inject(this) is resolved against this class's static type.
     * Java picks overloads at compile time, so the inherited version would bind to
     * BrandedFragmentHomeBase.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before super.onCreateView runs, so billing callbacks raised while the base
        // builds the view already reach this fragment.
        mGooglePurchasing.setGooglePurchasingCallback(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mGooglePushSetup.checkRegistration();
        return view;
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
        // Prices can only be requested once issues are known; if setup finishes before mIssues is
        // set, nothing is requested here.
        if (mIssues != null) {
            mGooglePurchasing.getIssuePrices(mIssues);
        }
    }

    @Override
    public void onRestorePurchases() {

    }

    @Override
    public void onGetIssuePrices(Inventory inventory) {
        // The inventory argument is not read; updateIssues redraws from the fragment's own state.
        updateIssues();
    }

    @Override
    public void onGetSubscriptionPrices(Inventory inventory) {

    }

    @Override
    public Activity getPurchaseActivity() {
        // Android's getActivity returns null while the fragment is detached, so a purchase started
        // then has no activity.
        return getActivity();
    }
}
