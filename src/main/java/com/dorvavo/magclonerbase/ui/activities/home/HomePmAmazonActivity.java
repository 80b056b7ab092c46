/*
 * Amazon flavour of the PM home. It injects itself with an Amazon purchasing object and hands that
 * object a listener, which registers the Amazon user through the login controller, plus the shared
 * click observer. It restores purchases on every resume and supplies the same object as the store
 * for the base class's restore and purchase paths.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.os.Bundle;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;

import javax.inject.Inject;

/**
 * Home screen for the Amazon build; purchases go through AmazonPurchasing.
 */
public class HomePmAmazonActivity extends HomePmBaseActivity {

    @Inject AmazonPurchasing mAmazonPurchasing;

    /**
     * Overload resolution uses the static type of this, so inject picks the component's method
     * that accepts HomePmAmazonActivity, and that injection also sets mAmazonPurchasing. The
     * inherited version passes a HomePmBaseActivity and would not.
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

        // Only the Amazon user listener and click observer are set; the first two listeners are
        // null.
        mAmazonPurchasing.setListeners(null, null, new PurchaseClickObserver.AmazonRegisterListener() {
            @Override
            public void setCurrentUser(String amazonUserId) {
                // Registration is skipped if the activity's context is gone or no Amazon user ID
                // arrived.
                if(mContext != null && amazonUserId != null) {
                    getLoginController().registerAmazon(amazonUserId);
                }
            }
        }, mPurchaseClickObserver);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so purchases are re-restored each time the screen returns to the
        // foreground.
        mAmazonPurchasing.restorePurchases(false);
    }


    /**
     * Choosing option 0 in the base class's restore dialog calls restorePurchases on the object
     * returned here.
     */
    @Override
    protected PurchasingBase getPurchasingBase() {
        return mAmazonPurchasing;
    }
}
