/*
 * Store page of a title sold through the Amazon in-app purchasing SDK. It gives the base page
 * AmazonPurchasing as its purchaser and Amazon SKUs as issue keys, and it registers itself for the
 * purchasing callbacks before the base view is built. It writes Amazon prices into the loaded
 * issues and reloads issue and subscription data after a restore.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.Receipt;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.purchasing.iAmazonPurchase;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

import javax.inject.Inject;

/**
 * A title's store page on Amazon: buys through Amazon in-app purchasing.
 */
public class FragmentPmStoreTitleAmazon extends FragmentPmStoreTitle implements iAmazonPurchase {

    @Inject PurchaseClickObserver mPurchaseClickObserver;
    @Inject AmazonPurchasing mAmazonPurchasing;

    /**
     * Overridden so that inject receives this with the static type FragmentPmStoreTitleAmazon,
     * since Java picks the overload by that type.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Amazon user id still goes to the home screen's login
        mAmazonPurchasing.setListeners(this, this, new PurchaseClickObserver.AmazonRegisterListener() {
            @Override
            public void setCurrentUser(String amazonUserId) {
                // The Amazon user id reaches the login controller only when the host is a
                // HomeBaseActivity; in any other host it is dropped.
                if (getActivity() instanceof HomeBaseActivity) {
                    ((HomeBaseActivity) getActivity()).getLoginController().registerAmazon(amazonUserId);
                }
            }
        }, mPurchaseClickObserver);
        // The listeners were set above, before the base page builds its view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        return mAmazonPurchasing;
    }

    @Override
    protected String getIssueSku(Issue issue) {
        return issue.getAmazonSku();
    }

    @Override
    public void addIssuePrices(ProductDataResponse productDataResponse) {
        // Nothing happens before the issues are loaded, or when the response carries no product
        // map.
        if (mIssues == null || productDataResponse.getProductData() == null) return;
        for (Issue issue : mIssues) {
            // The map is keyed by SKU, and issues with no product keep their price. Example: with
            // issues of SKU a and b and a product only for a, only a's price changes, then
            // updateIssues runs once.
            Product product = productDataResponse.getProductData().get(issue.getAmazonSku());
            if (product != null) {
                issue.setAmazonPrice(product);
            }
        }
        updateIssues();
    }

    @Override
    public void purchaseIssueSuccessful(Receipt receipt, Issue issue) {

    }

    @Override
    public void purchaseSubscriptionSuccessful(Receipt receipt, SubsInfoAppData subscription) {

    }

    @Override
    public void purchaseUnSuccessful() {

    }

    @Override
    public void restorePurchases(boolean showDialog) {
        mAmazonPurchasing.restorePurchases(showDialog);
    }

    @Override
    public void restorePurchaseComplete(boolean success) {
        // Both refreshes run whether or not the restore succeeded.
        refreshIssueData();
        refreshSubscriptionData();
    }
}
