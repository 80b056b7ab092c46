/*
 * Dagger module that builds four singleton-scoped store objects: HomepageTargeting from
 * preferences and account data, SetCardItems from the Application, PurchaseClickObserver from
 * AppRequests, and Pricing from stored preferences.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class StoreModule {

    @Provides
    @Singleton
    HomepageTargeting provideHomepageTargeting(MCPreferences mcPreferences, AccountData accountData){
        return new HomepageTargeting(mcPreferences, accountData);
    }

    @Provides
    @Singleton
    SetCardItems provideSetCardItems(Application application){
        return new SetCardItems(application);
    }

    @Provides @Singleton
    PurchaseClickObserver providePurchaseClickObsever(AppRequests appRequests) {
        return new PurchaseClickObserver(appRequests);
    }
    @Provides @Singleton Pricing providePricing(PreferenceLoader preferenceLoader) {
        // Pricing receives only the loader's default SharedPreferences, not the loader itself, so
        // it reads whatever that shared store holds.
        return new Pricing(preferenceLoader.getDefaultSharedPreferences());
    }


}
