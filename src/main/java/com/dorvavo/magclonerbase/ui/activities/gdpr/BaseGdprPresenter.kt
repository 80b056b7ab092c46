/*
 * Gives each GDPR presenter the injected collaborators it needs for server calls and the Gdpr
 * settings it works from. Subclasses override start() to fill their view and call onUpdateFail
 * from their request callbacks.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.base.utils.StringUtils
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerreader.datamodel.Gdpr
import com.dorvavo.magclonerreader.retrofit.PmEndpoint
import com.dorvavo.magclonerreader.utils.AppInfo

import javax.inject.Inject

/**
 * Shared base for the GDPR screens: holds the user's GDPR settings from the server and what is
 * needed to send the user's answers back.
 */
abstract class BaseGdprPresenter<T : BaseView> : BasePresenter<T>() {

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var stringUtils: StringUtils

    @Inject
    lateinit var pmEndpoint: PmEndpoint

    @Inject
    lateinit var accountData: AccountData

    /**
     * Set by the screen from its intent before start().
     */
    lateinit var gdpr: Gdpr

    /**
     * Called by the screen once the presenter has its view and GDPR settings.
     */
    public override fun start() {
    }

    /**
     * An answer could not be saved: the screen stays open so the user can try again.
     */
    fun onUpdateFail() {
        // Hides the loading dialog that the caller showed before its request, then reports an
        // error; the strings are fixed, so every kind of failure reads as a missing server.
        mView.hideLoadingDialog()
        mView.showDialog(R.string.error, R.string.dialog_error_no_server)
    }
}
