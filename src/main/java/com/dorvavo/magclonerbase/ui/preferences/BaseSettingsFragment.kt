/*
 * Drives a preference screen whose clicks and checkbox changes are all passed to a
 * SettingsPresenter, which in turn calls back through SettingsPresenter.View to change the screen.
 * onCreate runs the subclass's onInject before settingsPresenter is read, then calls init(this)
 * and start(). The presenter must call loadPreferenceFile before initPreferences, because every
 * findPreference lookup needs the inflated XML. initPreferences stores the preferences that later
 * setters change. Toasts, dialogs and navigation are forwarded to the hosting BaseActivity
 * captured in onAttach, while the storage progress dialog is kept here.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.support.annotation.StringRes

import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.LoginTools
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity

/**
 * Subclasses supply onInject and a settingsPresenter that is ready once onInject returns.
 */
abstract class BaseSettingsFragment : PreferenceFragment(), SettingsPresenter.View {

    /**
     * Root screen found under the settings_title string as key; stays null until initPreferences,
     * and removePreferenceCategory removes categories from it.
     */
    private var mRootCategory: PreferenceScreen? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Set in initPreferences; before then setAccountDetails does nothing because of its null
     * check.
     */
    private var linkAccount: Preference? = null
    private var storageLocations: Preference? = null
    /**
     * Set to the host activity in onCreate and used to build the progress dialog and open the
     * notification centre.
     */
    protected var mContext: Context? = null
    /**
     * Host cast to BaseActivity in onAttach; each forwarding method below skips silently while it
     * is null.
     */
    private var mBaseActivity: BaseActivity? = null
    private var mPreferenceBrandedIssueNotifications: CheckBoxPreference? = null

    internal abstract fun onInject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the subclass backs settingsPresenter with an injected lateinit field,
        // so reading it earlier would throw.
        onInject()
        mContext = activity
        settingsPresenter.init(this)
        settingsPresenter.start()
    }

    /**
     * Older Activity overload; the cast throws ClassCastException if the host is not a
     * BaseActivity.
     */
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        mBaseActivity = activity as BaseActivity
    }

    /**
     * Context overload; the null check guards hosts where the activity is not yet available.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null) {
            mBaseActivity =  activity as BaseActivity
        }
    }

    override fun onResume() {
        super.onResume()
        settingsPresenter.onResume()
    }

    /**
     * No-op here; a subclass overrides it to start a real logout.
     */
    override fun startLogout() {}

    override fun initPreferences() {

        // The cast throws if no screen has this key, so the XML must already be loaded.
        mRootCategory = findPreference(resources.getString(R.string.settings_title)) as PreferenceScreen


        // Set up the Terms and Conditions
        val preferenceTOS = findPreference("tos")
        // No null check on this lookup: a layout without a "tos" key throws here.
        preferenceTOS.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {

            override fun onPreferenceClick(preference: Preference): Boolean {
                settingsPresenter.onPressTerms()
                return true
            }
        }

        // Set up the Privacy Policy
        val preferencePrivacy = findPreference("privacy")
        preferencePrivacy.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {

            override fun onPreferenceClick(preference: Preference): Boolean {
                settingsPresenter.onPressPrivacy()
                return true
            }
        }

        // Sync Account
        linkAccount = findPreference("linkaccount")


        linkAccount!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                settingsPresenter.onPressLinkAccount()
                return true
            }
        }


        // ANALYTICS - ENABLE/DISABLE
        val preferenceAnalytics = findPreference("prefsenableanalytics") as CheckBoxPreference
        preferenceAnalytics?.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
                // A checkbox delivers its new state as a Boolean; returning true lets the
                // preference store it.
                settingsPresenter.onPressAnalytics(o as Boolean)
                return true
            }
        }


        // Rate this app
        val preferenceRate = findPreference("rate")
        preferenceRate?.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {

            override fun onPreferenceClick(preference: Preference): Boolean {
                settingsPresenter.onPressRate()
                return true
            }
        }


        // Branded Issue Notifications
        mPreferenceBrandedIssueNotifications = findPreference("issuenotifications") as CheckBoxPreference?
        mPreferenceBrandedIssueNotifications?.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {


            // Returning true accepts the change, so the checkbox keeps the value the presenter was
            // told about.
            override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
                settingsPresenter.onCheckboxChangeBrandedIssueNotification(o as Boolean)
                return true
            }


        }

        // Notification centre
        val preferenceNotificationCentre = findPreference("pmissuenotifications")
        preferenceNotificationCentre?.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {

            override fun onPreferenceClick(preference: Preference): Boolean {
                // Opens the notification centre directly instead of going through the presenter.
                NotificationCentreActivity.show(mContext)
                return true
            }
        }


        // Select Storage Location
        storageLocations = findPreference("storagelocation")
        // Throws if "storagelocation" is absent; the field keeps this reference even after
        // hideStorageLocationOption removes it from the screen.
        storageLocations!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {

            override fun onPreferenceClick(preference: Preference): Boolean {
                settingsPresenter.showStorageLocationDialog()
                return true
            }
        }

    }

    /**
     * Calling this twice is harmless: after the first removal the "storagelocation" lookup returns
     * null and the if skips.
     */
    override fun hideStorageLocationOption() {
        val category = findPreference("general_category") as PreferenceCategory
        val storage = findPreference("storagelocation")
        if (category != null && storage != null) {
            category.removePreference(storage)
        }
    }

    /**
     * Starts indeterminate and not cancellable; setProgressMax later switches it to a 0 to 100
     * scale, so setProgress(40) then shows 40 of 100.
     */
    override fun showProgressDialog() {

        mProgressDialog = ProgressDialog(mContext)
        mProgressDialog!!.setMessage(getString(R.string.prefs_storage_moving_data))
        mProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)

        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.isIndeterminate = true
        mProgressDialog!!.show()
    }

    /**
     * Dismisses the dialog but keeps the reference, so a later showProgressDialog replaces it with
     * a new one.
     */
    override fun hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }

    override fun setStorageLocationSummary(summary: Int) {
        // Takes a string resource id; throws if initPreferences has not yet set storageLocations.
        storageLocations!!.setSummary(summary)
    }

    override fun setProgress(progress: Int) {
        if (mProgressDialog != null) {
            mProgressDialog!!.progress = progress
        }
    }

    /**
     * Takes no argument and always fixes the maximum at 100, so progress values are percentages.
     */
    override fun setProgressMax() {
        if (mProgressDialog != null) {
            mProgressDialog!!.isIndeterminate = false
            mProgressDialog!!.max = 100
        }
    }

    /**
     * Like the other forwarding methods below, this only has an effect while a BaseActivity is
     * attached.
     */
    override fun showToast(@StringRes text: Int, length: Int) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showToast(text, length)
        }
    }

    override fun showErrorToast(error: Int) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showErrorToast(error)
        }
    }

    override fun showLoadingDialog() {
        if (mBaseActivity != null) {
            mBaseActivity!!.showLoadingDialog()
        }
    }

    override fun showLoadingDialog(text: Int) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showLoadingDialog(text)
        }
    }

    override fun hideLoadingDialog() {
        if (mBaseActivity != null) {
            mBaseActivity!!.hideLoadingDialog()
        }
    }

    override fun showDialog(@StringRes title: Int, @StringRes message: Int) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showDialog(title, message)
        }
    }


    override fun showDialog(@StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showDialog(title, message, listener)
        }
    }

    override fun showDialog(@StringRes title: Int, message: String) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showDialog(title, message)
        }
    }

    override fun showDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButton: Int, @StringRes negativeButton: Int, listener: DialogInterface.OnClickListener) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showDialog(title, message, positiveButton, negativeButton, listener)
        }
    }

    override fun getActivityContext(): Context {
        return activity
    }

    override fun goToIntent(intent: Intent) {
        if (mBaseActivity != null) {
            mBaseActivity!!.goToIntent(intent)
        }
    }

    override fun goToIntent(intent: Intent, bundle: Bundle) {
        if (mBaseActivity != null) {
            mBaseActivity!!.goToIntent(intent, bundle)
        }
    }

    override fun finishActivity() {
        if (mBaseActivity != null) {
            mBaseActivity!!.finishActivity()
        }
    }

    override fun gotoUrl(url: String) {
        // URLs open in the in-app WebViewActivity rather than an external browser.
        WebViewActivity.show(activity, url)
    }

    override fun setAppVersion(version: String) {
        val preferenceAbout = findPreference("about")
        // The "about" preference must exist, or this throws.
        preferenceAbout.summary = version
    }

    override fun startLogin() {
        LoginTools.showLoginPm(activity)
    }

    override fun loadPreferenceFile(preference: Int) {
        // Must run before initPreferences so that its lookups find the inflated preferences.
        addPreferencesFromResource(preference)
    }

    /**
     * Overload for a summary given as text; the one below takes a string resource id.
     */
    override fun setAccountDetails(enabled: Boolean, title: Int, summary: String) {
        if (linkAccount != null) {
            linkAccount?.isEnabled = enabled
            linkAccount?.setTitle(title)
            linkAccount?.summary = summary
        }
    }

    override fun setAccountDetails(enabled: Boolean, title: Int, summary: Int) {
        if (linkAccount != null) {
            linkAccount?.isEnabled = enabled
            linkAccount?.setTitle(title)
            linkAccount?.setSummary(summary)
        }
    }

    override fun removePreferenceCategory(preference: Int) {
        // The argument is a string resource whose text is the category key; findPreference
        // searches the whole tree, but removal from the root only affects its direct children.
        val category = findPreference(resources.getString(preference)) as PreferenceCategory
        if (category != null) {
            if (mRootCategory != null) {
                mRootCategory?.removePreference(category)
            }
        }
    }

    override fun setBrandedIssueNotificationStatus(checked: Boolean) {
        // Throws if initPreferences has not run or the "issuenotifications" key was absent.
        mPreferenceBrandedIssueNotifications!!.isChecked = checked
    }

    /**
     * The listener receives the dialog and the chosen index, and dismissing is left to it, since
     * choosing an item does not close the dialog here.
     */
    override fun showSingleChoiceListDialog(title: Int, items: Array<CharSequence?>, checkedItem: Int, listener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener)
        val dialog = builder.create()
        dialog.show()
    }

    override fun goToIntentForResult(intent: Intent?, requestCode: Int){
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    internal abstract val settingsPresenter: SettingsPresenter
}
