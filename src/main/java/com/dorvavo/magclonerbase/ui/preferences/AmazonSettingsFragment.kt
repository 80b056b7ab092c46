/*
 * Settings screen used in Amazon builds. It injects its dependencies through an activity-scoped
 * component and hands the injected presenter to the base settings screen. It also makes the
 * "amazonid" preference open a dialog showing the account's stored Amazon ID in an edit field. The
 * OK button only closes the dialog; the edited text is never read back.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.app.AlertDialog
import android.content.DialogInterface
import android.preference.Preference
import android.view.LayoutInflater
import android.widget.EditText

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData

import javax.inject.Inject

class AmazonSettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var presenter: AmazonSettingsPresenter

    @Inject
    lateinit var accountData: AccountData

    @Inject
    lateinit var inflater: LayoutInflater


    /**
     * The activity component is built from the application component. Injection must happen before
     * `presenter`, `accountData` or `inflater` are touched.
     */
    override fun onInject() {
        (activity.application as BaseApplication).appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override val settingsPresenter: SettingsPresenter get() = presenter

    override fun initPreferences() {
        super.initPreferences()
        // If no preference with this key exists, no listener is set. Returning false reports the
        // click as not handled.
        findPreference("amazonid")?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showAmazonId()
            false
        }
    }

    /**
     * Any exception while building or showing the dialog is swallowed, so the dialog simply does
     * not appear.
     */
    private fun showAmazonId(){
        try {
            val alertDialog = AlertDialog.Builder(mContext)
            alertDialog.setTitle(mContext?.getString(R.string.amazon_app_id))
            val alertDialogLayout = inflater.inflate(R.layout.dialog_settings_amazonid, null)
            val amazonid = alertDialogLayout.findViewById<EditText>(R.id.settings_amazonid_edittext)

            amazonid!!.setText(accountData.userDetails.amazonId)

            alertDialog.setView(alertDialogLayout)
            alertDialog.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _, _ -> })
            val dialog = alertDialog.create()
            dialog.show()
        } catch (e: Exception){

        }
    }
}
