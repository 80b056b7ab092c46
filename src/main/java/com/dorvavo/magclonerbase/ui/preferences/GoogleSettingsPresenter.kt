/*
 * Fills the Google settings screen from its own preference XML and shows the account row, or
 * removes the account category depending on the app type and the server's login setting.
 */
package com.dorvavo.magclonerbase.ui.preferences

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.utils.ServerAppInfo

import javax.inject.Inject

class GoogleSettingsPresenter @Inject constructor() : SettingsPresenter() {

    @Inject lateinit var serverAppInfo: ServerAppInfo

    override fun loadPreferences() {
        // The Google preference XML is handed to the view before the shared loading in
        // SettingsPresenter runs.
        mView.loadPreferenceFile(R.xml.settings_google)
        super.loadPreferences()
    }

    override fun getAccountDetails() {
        val details = accountData.userDetails
        // Anonymous users get the link-account prompt; signed-in users get the logout action, with
        // a summary naming their username.
        if (details.isAnonymous) {
            mView.setAccountDetails(true,R.string.settings_link_account,R.string.settings_link_account_summary)
        } else {
            val user = resources.getString(R.string.settings_account_linked_to, details.username)
            mView.setAccountDetails(true,R.string.dialog_logout, user)
        }
        // The account section is only kept for non-proofing apps that allow login
        if (!appInfo.isProofingApp() && serverAppInfo.showLogin()) {
            return
        }
        // Reached for proofing apps, or when showLogin() is false, after the account row details
        // above have already been set.
        mView.removePreferenceCategory(R.string.settings_account)
    }
}
