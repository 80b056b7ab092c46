/*
 * Settings presenter for Amazon builds that adds its own preference file ahead of the base loading
 * and replaces how account details are shown.
 */
package com.dorvavo.magclonerbase.ui.preferences

import com.dorvavo.magclonerbase.R

import javax.inject.Inject

class AmazonSettingsPresenter @Inject constructor() : SettingsPresenter() {

    /**
     * The Amazon preference file is loaded before the base class's loading runs.
     */
    override fun loadPreferences() {
        mView.loadPreferenceFile(R.xml.settings_amazon)
        super.loadPreferences()
    }

    /**
     * The "linked to" text is shown only when the username differs from the Amazon ID. When they
     * match, the view is not updated here and the base version is not called.
     */
    override fun getAccountDetails() {
        val account = accountData.userDetails
        if(account.username != account.amazonId) {
            val accountType = resources.getString(R.string.settings_account_linked_to, account.username)
            mView.setAccountDetails(false, R.string.login, accountType)
        }
    }

}
