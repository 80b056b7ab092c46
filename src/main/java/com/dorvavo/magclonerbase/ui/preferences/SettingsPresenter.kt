/*
 * Drives the settings screen and passes user actions on to the view, to network requests or to the
 * storage layer. `start` loads the preference XML files and then adjusts them: it sets the version
 * line, removes the notification category for anonymous users and shows or hides the storage
 * picker. `onResume` refreshes the account details, which subclasses supply, and the server-side
 * issue notification flag. `setupStorageLocations` fills `storageFolders`, and the storage dialog
 * reads it. A pick starts a file move whose listener drives the view's progress dialog. Every view
 * call uses `mView!!`, so the view must be attached before any method here runs.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.support.annotation.StringRes

import com.android.volley.Response
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.dorvavo.base.firebase.CrashReporter
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.BuildConfig
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.model.GetEmailSettings
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.MCLog

import java.io.FileNotFoundException
import java.util.ArrayList

import javax.inject.Inject

abstract class SettingsPresenter : BasePresenter<SettingsPresenter.View>() {
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var appRequests: AppRequests

    @Inject
    lateinit var accountData: AccountData

    @Inject
    lateinit var storageLocation: StorageLocation

    @Inject
    lateinit var analytics: AnalyticsSuite

    /**
     * Holds the external storage folders from the last `setupStorageLocations` call. The dialog's
     * labels and its preselected entry are built from this list.
     */
    private var storageFolders = ArrayList<String>()
    private var mMovingFileProgress = 0
    private var totalMovingFiles = 0
    /**
     * Total number of files reported by `getNoFilesToMove`. It is the denominator for the progress
     * percentage.
     */
    private var mMovingFileTotal = 0

    /**
     * `loadPreferences` runs first because the later steps remove or relabel preferences that it
     * adds to the screen.
     */
    public override fun start() {
        loadPreferences()
        setAppVersion()
        setNotificationVisibility()
        setupStorageLocations()
    }

    override fun init(view: View?) {
        super.init(view)
    }

    /**
     * Runs every time the screen returns, so the account row and notification checkbox reflect a
     * login or logout done elsewhere.
     */
    override fun onResume() {
        super.onResume()
        getAccountDetails()
        getUserNotificationPreferences()
    }

    fun onPressPrivacy() {
        mView!!.gotoUrl("https://www.readerapp.example/privacy.aspx")
    }

    fun onPressTerms() {
        mView!!.gotoUrl("https://www.readerapp.example/terms.aspx")
    }

    fun onPressRate() {
        val packageName = mView!!.activityContext.packageName
        val storeIntent = appInfo.getAppStoreIntent(packageName, null)
        mView!!.goToIntent(storeIntent)
        analytics.ratedApp()
    }

    /**
     * The checkbox means tracking is enabled, so the opt-out flag is its inverse. For example,
     * unchecking sets `appOptOut` to true.
     */
    fun onPressAnalytics(checked: Boolean) {
        val ga = GoogleAnalytics.getInstance(mView!!.activityContext)
        ga.appOptOut = !checked
    }

    fun onPressOpenSource() {
        val context = mView!!.activityContext
        mView!!.goToIntent(Intent(context, OssLicensesMenuActivity::class.java))
    }

    /**
     * Anonymous users are sent to login, and signed-in users to logout.
     */
    fun onPressLinkAccount() {
        if (accountData.isUserAnon) {
            mView!!.startLogin()
        } else {
            mView!!.startLogout()
        }
    }

    /**
     * When the request fails, the stored value is read back, so the checkbox shows the server's
     * value.
     */
    fun onCheckboxChangeBrandedIssueNotification(checked: Boolean) {
        appRequests.setIssueNotification(
            appInfo.getTitleGuid(),
            checked,
            Response.Listener { },
            Response.ErrorListener { getUserNotificationPreferences() }
        )
    }

    /**
     * The third argument is always false here. Failures are ignored, so unlike the issue
     * notification checkbox, this one is not reloaded from the server.
     */
    fun onCheckBoxChangeBrandedPublisherOptIn(checked: Boolean) {
        appRequests.setEmailSettings(
            appInfo.getTitleGuid(),
            checked,
            false,
            Response.Listener { },
            Response.ErrorListener { }
        )
    }

    abstract fun getAccountDetails()

    /**
     * Picks the notification XML by app type, then adds the shared settings file.
     * `initPreferences` is called only after both files are loaded.
     */
    open fun loadPreferences() {
        if (appInfo.isPocketmagsApp) {
            mView!!.loadPreferenceFile(R.xml.settings_notifications_pocketmags)
        } else {
            mView!!.loadPreferenceFile(R.xml.settings_notifications_branded)
        }

        mView!!.loadPreferenceFile(R.xml.settings_all)
        mView!!.initPreferences()
    }

    /**
     * Shows the version name and code joined by a dash, for example "3.2 - 120".
     */
    private fun setAppVersion() {
        mView!!.setAppVersion(BuildConfig.VERSION_NAME + " - " + BuildConfig.VERSION_CODE)
    }

    private fun setNotificationVisibility() {
        if (accountData.isUserAnon) {
            mView!!.removePreferenceCategory(R.string.settings_notification_centre_header)
        }
    }

    /**
     * Does nothing for anonymous users or the Pocketmags app. The checkbox is updated only when
     * both the response and its value are non-null, and errors leave it unchanged.
     */
    private fun getUserNotificationPreferences() {
        if (accountData.isUserAnon) {
            return
        }

        if (appInfo.isPocketmagsApp) {
            return
        }

        appRequests.getEmailSettings(
            appInfo.getTitleGuid(),
            Response.Listener { response: GetEmailSettings? ->
                if (response?.value != null) {
                    val emailSettings = response.value
                    mView!!.setBrandedIssueNotificationStatus(emailSettings.active)
                }
            },
            Response.ErrorListener { }
        )
    }

    /**
     * With more than one external location, only the summary is set. With one or none, the option
     * is hidden. A missing file or a null while reading the locations also hides the option and
     * logs the error.
     */
    private fun setupStorageLocations() {
        try {
            val currentDownloadFolder = storageLocation.issueStorageLocation.path
            val defaultDownloadFolder = storageLocation.internalStorageLocation.path
            storageFolders = storageLocation.externalStorageLocations

            if (storageFolders.size > 1) {
                setStorageLocationPreference(currentDownloadFolder, defaultDownloadFolder)
            } else {
                hideStorageOptions()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            hideStorageOptions()
            CrashReporter.log("Error checking for external devices", e)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            hideStorageOptions()
            CrashReporter.log("Error checking for external devices", e)
        }
    }

    /**
     * When the picker is hidden, storage is forced back to internal if the issue location differs.
     * The null listener means no progress is reported.
     */
    private fun hideStorageOptions() {
        mView!!.hideStorageLocationOption()
        try {
            if (storageLocation.internalStorageLocation.path != storageLocation.issueStorageLocation.path) {
                storageLocation.setNewStorageLocation(
                    storageLocation.internalStorageLocation.toString(),
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.log("Error hiding external devices", e)
        }
    }

    /**
     * The summary reads internal only when the current path equals the internal path exactly.
     */
    private fun setStorageLocationPreference(currentLocation: String, defaultLocation: String) {
        if (currentLocation == defaultLocation) {
            mView!!.setStorageLocationSummary(R.string.prefs_storage_location_internal)
        } else {
            mView!!.setStorageLocationSummary(R.string.prefs_storage_location_external)
        }
    }

    /**
     * Labels follow list position: index 0 is internal, index 1 is external, and higher indexes
     * add the number. For example, with three folders the labels are internal, external and
     * external followed by " 2".
     */
    fun showStorageLocationDialog() {
        val storageCount = storageFolders.size
        val storageOptions = arrayOfNulls<CharSequence>(storageCount)

        var currentSelection = 0
        for (i in 0 until storageCount) {
            if (i == 0) {
                storageOptions[i] =
                    resources.getString(R.string.prefs_storage_location_internal)
            } else if (i == 1) {
                storageOptions[i] =
                    resources.getString(R.string.prefs_storage_location_external)
            } else {
                storageOptions[i] = resources.getString(R.string.prefs_storage_location_external) + " " + i
            }
        }

        // Preselects the first folder that prefixes the current issue path. If none matches, entry
        // 0 stays selected.
        for (i in 0 until storageCount) {
            try {
                if (storageLocation.issueStorageLocation?.path?.startsWith(storageFolders[i])!!) {
                    currentSelection = i
                    break
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        // Shows the progress dialog, starts the move, re-runs `setupStorageLocations` to refresh
        // the summary, then closes the chooser.
        mView!!.showSingleChoiceListDialog(R.string.prefs_storage_location_choose, storageOptions, currentSelection, DialogInterface.OnClickListener { dialog, which ->
            mView!!.showProgressDialog()
            onPickStorageLocation(which)
            setupStorageLocations()
            dialog.dismiss()
        })
    }

    /**
     * Moves the downloaded content to a new location
     *
     * @param which which storage option was picked (zero if it's the internal location)
     */
    private fun onPickStorageLocation(which: Int) {
        try {
            // A value of -1 selects the internal path. Any other value indexes `storageFolders`,
            // and the dialog passes indexes from 0 up.
            val dest: String = if (which > -1) {
                // -1 is the internal storage
                storageFolders[which]
            } else {
                storageLocation.internalStorageLocation.path
            }
            // The path comparison is exact, so the progress dialog is hidden here because no
            // listener callback will close it.
            if (dest == storageLocation.issueStorageLocation.path) {
                // no point moving if they're ending up in the same place
                MCLog.v("Settings", "storage location hasn't changed")
                mView!!.hideProgressDialog()
                return
            }
            MCLog.v("Settings", "moving to: $dest")
            storageLocation.setNewStorageLocation(dest, object : StorageLocation.StorageMoveListener {

                // Each moved file adds one, and the count is scaled to a percentage. For example,
                // 3 of 12 files gives 3 / 12.0 * 100 = 25. Converting to double keeps integer
                // division from rounding to 0.
                override fun updateFileMoveProgress() {
                    mMovingFileProgress++
                    mView!!.setProgress((mMovingFileProgress / mMovingFileTotal.toDouble() * 100).toInt())
                }

                override fun onMoveComplete() {
                    mView!!.hideProgressDialog()
                }

                override fun onError(e: Exception) {
                    CrashReporter.log("Moving files to different storage location", e)
                    mView!!.hideProgressDialog()
                }

                // Posting to the main looper sets the total and calls `setProgressMax` on the UI
                // thread, whatever thread delivers this callback.
                override fun getNoFilesToMove(noOfFiles: Int) {
                    Handler(Looper.getMainLooper()).post {
                        mMovingFileTotal = noOfFiles
                        mView!!.setProgressMax()
                    }
                }

            })
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            CrashReporter.log("Picking storage location", e)
            mView!!.hideProgressDialog()
        }
    }

    /**
     * The interface that the view must implement.
     */
    interface View : BaseView {
        fun setAppVersion(versionName: String)

        fun removePreferenceCategory(title: Int)

        fun setBrandedIssueNotificationStatus(checked: Boolean)

        /**
         * Two overloads: the summary is either a string resource id or a literal string.
         */
        fun setAccountDetails(isAnonUser: Boolean, title: Int, summary: Int)

        fun setAccountDetails(isAnonUser: Boolean, title: Int, summary: String)

        fun startLogin()

        fun startLogout()

        fun loadPreferenceFile(preferenceFileId: Int)

        fun hideStorageLocationOption()

        fun setStorageLocationSummary(@StringRes summary: Int)

        fun initPreferences()

        fun showProgressDialog()

        fun hideProgressDialog()

        fun setProgress(progress: Int)

        fun setProgressMax()

        /**
         * `checkedItem` is the preselected index. The listener receives the picked index as
         * `which`.
         */
        fun showSingleChoiceListDialog(@StringRes title: Int, items: Array<CharSequence?>, checkedItem: Int, listener: DialogInterface.OnClickListener)
    }
}
