/*
 * Implements the purchase backend for the Amazon Appstore. Requests go out through static
 * PurchasingService calls: product data for prices, purchase for buying, and purchase updates for
 * restores. Responses are handled by the PurchaseClickObserver registered in setListeners, which
 * is given this object as its iAmazonPurchase target. The result methods check the receipt's
 * product type, complete the purchase through the base class, report it to analytics and hide the
 * loading dialog opened when the request started. setListeners must run before any purchase,
 * because the purchase methods use mPurchaseClickObserver directly.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.content.Context;
import android.util.Log;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.Receipt;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AmazonPurchasing extends PurchasingBase implements iAmazonPurchase {
    private final static String TAG = "AmazonPurchasing";
    private final AppInfo mAppInfo;
    /**
     * Optional target that receives price and restore results; it is null-checked before each use.
     */
    private iAmazonPurchase mOnAmazonPurchaseActivity;

    // This object is to hold the items requested.
    private PurchaseClickObserver mPurchaseClickObserver;

    public AmazonPurchasing(Context context,
                            AppRequests appRequests,
                            AppInfo appInfo,
                            AnalyticsSuite analyticsSuite,
                            Pricing pricing){
        super(context, appRequests, analyticsSuite, pricing);
        mAppInfo = appInfo;
    }

    public void setListeners(OnPurchaseComplete onPurchaseComplete, iAmazonPurchase onAmazonPurchaseActivity, PurchaseClickObserver.AmazonRegisterListener amazonRegisterListener, PurchaseClickObserver purchaseClickObserver){
        setOnPurchaseComplete(onPurchaseComplete);

        mOnAmazonPurchaseActivity = onAmazonPurchaseActivity;

        mPurchaseClickObserver = purchaseClickObserver;
        // The observer gets its listeners before it is registered, so no response can reach it
        // while they are still unset.
        mPurchaseClickObserver.setListeners(this, amazonRegisterListener);
        PurchasingService.registerListener(mContext, purchaseClickObserver);
    }

    public void getSubscriptionData(Set<String> productSkus){
        PurchasingService.getProductData(productSkus);
    }

    @Override
    public void getIssuePrices(ArrayList<Issue> issues){
        Set<String> productSkus = new HashSet<>();

        // At most 99 SKUs are requested; with 150 priced issues, only the first 99 in list order
        // are included. A SKU shared by two issues uses two slots but is stored only once in the
        // set.
        int loadAmount = 99;
        for(Issue issue: issues){
            if(loadAmount < 1) break;
            // Issues without a usable SKU (null, empty or the literal "null") and issues with a
            // pricing tier of 0 or less are skipped.
            if(issue.getAmazonSku() != null
                    && !issue.getAmazonSku().equals("")
                    && !issue.getAmazonSku().equals("null")
                    && issue.getPricingTier() > 0) {
                productSkus.add(issue.getAmazonSku());
                loadAmount--;
            }
        }

        // No request is sent when there is nothing to price.
        if(productSkus.size() == 0) return;

        PurchasingService.getProductData(productSkus);
    }

    @Override
    public void getAllPocketmagsPrices() {

    }

    @Override
    public void restorePurchases() {
        restorePurchases(true);
    }

    @Override
    public void restorePurchases(boolean showDialog) {
        if(showDialog) {
            Dialogs.showLoadingDialog(mContext);
        }
        // Passing false asks Amazon only for updates since the last call, not the whole purchase
        // history; the dialog is closed in restorePurchaseComplete.
        PurchasingService.getPurchaseUpdates(false);
    }

    @Override
    public boolean startIssuePurchase(Context context, Issue issue, String conversionCode){
        // If the base class has already dealt with the purchase, the Amazon flow is skipped.
        if(super.startIssuePurchase(context, issue, conversionCode))return true;
        try {
            Dialogs.showLoadingDialog(context);

            // The issue is stored on the observer before purchase() so the receipt can be paired
            // with it when the response arrives.
            mPurchaseClickObserver.setIssue(issue);
            PurchasingService.purchase(issue.getAmazonSku());
            Log.v("AmazonIAP", "Start issue purchase: " + issue.getAmazonSku() );
        }catch(Exception ex){
            ex.printStackTrace();
        }
        // Returns true even when the try block failed, in which case the loading dialog may still
        // be showing.
        return true;
    }

    @Override
    public void startAutoSubPurchase(SubsInfoAppData subscription){
        if(subscription == null) return;

        // Unlike an issue purchase, this flow shows no loading dialog.
        String sku = getSubscriptionSku(subscription);

        mPurchaseClickObserver.setSubscription(subscription);
        PurchasingService.purchase(sku);
    }

    @Override
    public void startCreditSubPurchase(SubsInfoAppData subscription, Magazine magazine){

    }

    public String getSubscriptionSku(SubsInfoAppData subscription) {
        String sku = "";
        // In the app's own builds the package name is prefixed: "com.example.app" with "monthly"
        // gives "com.example.app.monthly"; the PixelMags takeover and Pocketmags apps use the
        // string as it is.
        if(!mAppInfo.isPixelMagsTakeOver() && !mAppInfo.isPocketmagsApp()){
            sku = mContext.getPackageName() + "." + subscription.getInAppPurchaseString();
        }else{
            sku = subscription.getInAppPurchaseString();
        }
        return sku;
    }

    @Override
    public void addIssuePrices(ProductDataResponse productDataResponse){
        if(mOnAmazonPurchaseActivity != null){
            mOnAmazonPurchaseActivity.addIssuePrices(productDataResponse);
        }
    }

    @Override
    public void purchaseSubscriptionSuccessful(Receipt receipt, SubsInfoAppData subscription){
        // Only a receipt of type SUBSCRIPTION counts as success; any other receipt goes through
        // the failure path.
        if (receipt == null || receipt.getProductType() != ProductType.SUBSCRIPTION) {
            Log.e(TAG, "Error completing subscription purchase");
            purchaseUnSuccessful();
            return;
        }
        purchaseAutoSubComplete(true);
        mAnalyticsSuite.buySubscription(subscription);
    }

    @Override
    public void purchaseIssueSuccessful(Receipt receipt, Issue issue){
        // Issues may be either ENTITLED or CONSUMABLE products.
        if (receipt == null || (receipt.getProductType() != ProductType.ENTITLED && receipt.getProductType() != ProductType.CONSUMABLE)) {
            Log.e(TAG, "Error completing issue purchase");
            purchaseUnSuccessful();
            return;
        }
        purchaseIssueComplete(true, false, false, true, issue);
        mAnalyticsSuite.buyIssue(issue);
    }

    @Override
    public void purchaseUnSuccessful(){
        MCLog.e(TAG, "Purchase unsuccessful");
        // Failure only logs and closes the dialog; no listener is told.
        Dialogs.hideLoadingDialog();
    }

    @Override
    public void restorePurchaseComplete(boolean success){
        Dialogs.hideLoadingDialog();
        if(mOnAmazonPurchaseActivity != null){
            mOnAmazonPurchaseActivity.restorePurchaseComplete(success);
        }
    }

    @Override
    public void getSubscriptionPrices(ArrayList<SubsInfoAppData> subscriptions) {
        Set<String> productSkus = new HashSet<String>();
        for(SubsInfoAppData subscription: subscriptions){
            // Prices are requested with the bare in-app strings, not with the prefixed form that
            // getSubscriptionSku builds for purchases.
            productSkus.add(subscription.getInAppPurchaseString());
            Log.v(TAG, subscription.toString());
        }
        // The request is sent even when the set is empty, unlike getIssuePrices.
        PurchasingService.getProductData(productSkus);
    }

    @Override
    public void showLoadingDialog(){
        Dialogs.showLoadingDialog(mContext);
    }
}
