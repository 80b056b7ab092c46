/*
 * Dagger module that builds the purchasing objects as singletons: a Google billing client, an
 * Amazon billing client and the IabHelper that the Google client takes. The IabHelper is built
 * only after the licence string from resources parses as a public key.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerbase.billingutils.Security;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PurchasingModule {

    /**
     * Pricing is passed second to GooglePurchasing, not in this method's parameter order.
     */
    @Provides @Singleton GooglePurchasing provideGooglePurchasing(Application application, AppRequests appRequests, IabHelper iabHelper, AnalyticsSuite analyticsSuite, Pricing pricing){

        return new GooglePurchasing(application, pricing, appRequests, iabHelper, analyticsSuite);

    }

    @Provides @Singleton AmazonPurchasing provideAmazonPurchasing(Application application, AppRequests appRequests, AppInfo appInfo, AnalyticsSuite analyticsSuite, Pricing pricing){

        return new AmazonPurchasing(application, appRequests, appInfo, analyticsSuite, pricing);
    }

    /**
     * Checks the googlelicence resource with Security.generatePublicKey before using it. If
     * parsing throws IllegalArgumentException, the stack trace is printed. Non-Amazon apps then
     * get a new IllegalArgumentException, and Amazon apps get null instead of a helper.
     */
    @Provides @Singleton IabHelper provideIapHelper(Application application, AppInfo appInfo){

        String googleLicence = application.getResources().getString(R.string.googlelicence);
        try {
            Security.generatePublicKey(googleLicence);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            if(!appInfo.isAmazon()){
                throw new IllegalArgumentException("Google licence key is invalid");
            }
            return null;
        }
        return new IabHelper(application, googleLicence);
    }

}
