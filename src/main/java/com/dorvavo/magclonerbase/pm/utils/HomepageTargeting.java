/*
 * Decides whether the homepage shows the sign-up card and the rating card, from the user's account
 * state and stored preferences.
 */
package com.dorvavo.magclonerbase.pm.utils;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

public class HomepageTargeting {
    private static final int MIN_ISSUES_FOR_RATING = 5;
    private final MCPreferences mPreferences;
    private final AccountData mAccountData;

    public HomepageTargeting(MCPreferences preferences, AccountData accountData) {
        mPreferences = preferences;
        mAccountData = accountData;
    }

    /**
     * All three checks must hold: the user is anonymous, the sign-up screen was not dismissed, and
     * the preference asks to show it. Evaluation stops at the first false one.
     */
    public boolean showRegisterCard(){
        // Only show to anon users
        return mAccountData.getUserDetails().isAnonymous()
                // Only show if not selected dismiss
                && !mPreferences.getHasDismissedSignUpScreen()
                && mPreferences.getShouldShowSignUpScreen();
    }

    /**
     * With fewer than 5 magazines, e.g. 4, the card is hidden whatever the preference says; from 5
     * upward the preference decides.
     */
    public boolean showRatingCard(int numberOfMags){
        if (numberOfMags < MIN_ISSUES_FOR_RATING) {
            return false;
        }
        return mPreferences.getShouldShowRatingPopup();
    }
}
