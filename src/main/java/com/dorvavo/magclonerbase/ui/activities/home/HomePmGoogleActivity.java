/*
 * Google Play variant of the home activity. It gets its dependencies from a new activity
 * component, passes its GooglePurchasing to the base class as the purchasing implementation, and
 * registers itself as that object's callback.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.app.Activity;
import android.os.Bundle;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.billingutils.Inventory;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasingCallback;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerreader.datamodel.Issue;

import javax.inject.Inject;

/**
 * Home screen for the Google Play build; it acts as the purchasing callback.
 */
public class HomePmGoogleActivity extends HomePmBaseActivity
        implements GooglePurchasingCallback {

    /**
     * Set by onInject through the activity component and null until then. onCreate dereferences it
     * right after super.onCreate, so injection must have happened by that point.
     */
    @Inject GooglePurchasing mGooglePurchasing;

    /**
     * Each call builds a new activity component from the application component, with this activity
     * in its ActivityModule, and then injects this activity. getApplication must return a
     * BaseApplication, or the cast throws.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity to receive the purchasing callbacks; all of them except
        // getPurchaseActivity are empty, so price, restore and setup results are not acted on
        // here.
        mGooglePurchasing.setGooglePurchasingCallback(this);
    }

    /**
     * Returns the injected field, so this returns null if it is called before injection.
     */
    @Override
    protected PurchasingBase getPurchasingBase() {
        return mGooglePurchasing;
    }


    @Override
    public void refreshIssueData() {

    }

    @Override
    public void refreshSubscriptionData() {

    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void onRestorePurchases() {

    }

    @Override
    public void onGetIssuePrices(Inventory inventory) {

    }

    @Override
    public void onGetSubscriptionPrices(Inventory inventory) {

    }

    @Override
    public void startReading(Issue issue) {

    }

    @Override
    public Activity getPurchaseActivity() {
        // Purchase flows are started from this activity.
        return this;
    }
}
