/*
 * Builds support emails: each public entry point fills the same diagnostic body (app, store,
 * version, account, push id, device, OS level, storage kind and, for signed-in users, their email)
 * and hands it to an ACTION_SEND chooser. The error-report path first shows a loading dialog,
 * reads logcat in a background task and Base64-encodes it into a temp file in the external cache
 * dir. Then, on the main thread, it hides the dialog and sends the mail with that file attached
 * through FileProvider. Exceptions while starting the chooser are caught, so no caller sees one.
 */
package com.dorvavo.magclonerbase.mcutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MCHelp
{
    private final static String HELP_EMAIL_ADDRESS = "support@reader-app.example";
    private final static String FEEDBACK_EMAIL_ADDRESS = "support@reader-app.example";

    private final Context mContext;
    private final AppInfo mAppInfo;
    private final MCPreferences mPreferences;
    private final AccountData mAccountData;
    private final StorageLocation mStorageLocation;

    /**
     * Dependencies are kept for the object's life; the message body reads account, preferences and
     * storage at each send, so it reflects the state at send time.
     */
    public MCHelp(
            Context context,
            AppInfo appInfo,
            MCPreferences preferences,
    AccountData accountData,
    StorageLocation storageLocation)
    {
        this.mContext = context;
        this.mAppInfo = appInfo;
        this.mPreferences = preferences;
        this.mAccountData = accountData;
        this.mStorageLocation = storageLocation;
    }

    /**
     * Help mail with the stock subject; the overload below lets the caller pick the subject.
     */
    public void sendHelpEmail(Activity activity)
    {
        sendEmail(activity, HELP_EMAIL_ADDRESS,
                mContext.getString(R.string.help_send_help_email),
                mContext.getString(R.string.help_android_app_help),
                getDefaultMessage());
    }

    public void sendHelpEmail(Activity activity, String subject)
    {
        sendEmail(activity, HELP_EMAIL_ADDRESS,
                mContext.getString(R.string.help_send_help_email),
                subject,
                getDefaultMessage());
    }

    /**
     * Same body as the help mail; only the chooser title and address constant differ, and both
     * constants hold the same address.
     */
    public void sendFeedbackEmail(Activity activity, String subject)
    {
        sendEmail(activity, FEEDBACK_EMAIL_ADDRESS,
                mContext.getString(R.string.help_send_feedback_email),
                subject,
                getDefaultMessage());
    }

    @NonNull
    private String getDefaultMessage()
    {
        final UserDetails userDetails = mAccountData.getUserDetails();
        String appName = mContext.getString(R.string.app_name);
        String deviceModel = Build.MODEL;
        int deviceVersion = Build.VERSION.SDK_INT;
        String registrationId = mPreferences.getRegistrationId();
        // Stays false, reported as Internal, if resolving the internal location throws.
        boolean isExternalStorage = false;
        try {
            // Storage counts as external when the saved location, read with the internal path as
            // its default, differs from the internal path; with nothing saved both sides match and
            // the result is Internal.
            isExternalStorage = !mPreferences.getStorageLocation(mStorageLocation.getInternalStorageLocation().toString()).equals(mStorageLocation.getInternalStorageLocation().toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The PushId line appears only when a registration id is stored; with an empty id the
        // Account line is followed directly by Device Type.
        StringBuilder message = new StringBuilder()
                .append(mContext.getString(R.string.help_email_info_description))
                .append("\n\n")
                .append("App Title: ").append(appName).append(" | Android (").append(mAppInfo.isAmazon() ? "Amazon" : "Google").append(")")
                .append("\nVersion: ").append(BuildConfig.VERSION_NAME + " - " + BuildConfig.VERSION_CODE)
                .append("\nAccount: ").append(userDetails.getUserGuid())
                .append(!registrationId.equals("") ? "\nPushId: "+registrationId : "")
                .append("\nDevice Type: ").append(deviceModel)
                .append("\nOS Version: ").append(deviceVersion)
                .append("\nStorage: ").append(isExternalStorage ? "External" : "Internal");

        if (!userDetails.isAnonymous())
            message.append("\nUser Email: ").append(userDetails.getUsername());

        return message.toString();
    }

    /**
     * Any exception while starting the chooser is swallowed without a trace.
     */
    private void sendEmail(Activity activity, String to, String chooserTitle, String subject, String email)
    {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, email);
            activity.startActivity(Intent.createChooser(emailIntent, chooserTitle));
        } catch (Exception ignored) {
        }
    }

    /**
     * Attaches the file as EXTRA_STREAM through a FileProvider content URI so the receiving mail
     * app can read a file in this app's cache; errors are only printed.
     */
    private void sendEmail(Activity activity, String to, String chooserTitle, String subject, String email, File attachment)
    {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, email);
            emailIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, "com.dorvavo.azure.provider", attachment));
            activity.startActivity(Intent.createChooser(emailIntent, chooserTitle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call on the main thread: the dialog is shown here, and the task's callback later runs on the
     * main thread, where it hides the dialog and opens the mail chooser.
     */
    public void sendErrorReport(final FragmentActivity activity)
    {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }

        // SERIAL_EXECUTOR runs report tasks one after another, so two quick taps give two reports
        // in sequence rather than parallel logcat reads.
        new CreateErrorReport(new OnErrorReportCreated() {
            @Override
            public void onReportCreated(File file) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoadingDialog();
                }
                sendEmail(activity, HELP_EMAIL_ADDRESS,
                        mContext.getString(R.string.help_send_help_email),
                        "Android error report",
                        getDefaultMessage(),
                        file);
            }
        }, mContext.getExternalCacheDir()).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Hands the background result to the mail step; it receives null when the dump file could not
     * be created.
     */
    private interface OnErrorReportCreated
    {
        void onReportCreated(File file);
    }

    private static class CreateErrorReport extends AsyncTask<Void, Void, File>
    {
        private final OnErrorReportCreated onErrorReportCreated;
        private final File externalCacheDir;

        private CreateErrorReport(OnErrorReportCreated onErrorReportCreated, File externalCacheDir) {
            this.onErrorReportCreated = onErrorReportCreated;
            this.externalCacheDir = externalCacheDir;
        }

        @Override
        protected File doInBackground(Void... params) {
            StringBuilder log = LogCatReport.getLog();
            String logs = log.toString();
            // The log goes out Base64-encoded, so the attachment holds encoded text rather than
            // raw log lines; getBytes uses the platform default charset.
            final String encodedString = Base64.encodeToString(logs.getBytes(), Base64.DEFAULT);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return saveLogcatDump(encodedString);
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // Runs on the main thread, so the callback may touch the activity's views.
            onErrorReportCreated.onReportCreated(file);
        }

        /**
         * Returns null if the temp file cannot be created, or a possibly empty or partial file if
         * writing fails after creation.
         */
        @Nullable
        private File saveLogcatDump(String logs) {
            File tempFile = null;
            FileOutputStream fOut = null;
            OutputStreamWriter myOutWriter = null;
            try {
                // The name is unique, starts with dump and ends in .tmp; a null cache dir makes it
                // use the system temp directory.
                tempFile = File.createTempFile("dump", null, externalCacheDir);
                fOut = new FileOutputStream(tempFile);

                myOutWriter = new OutputStreamWriter(fOut);
                myOutWriter.write(logs);
                myOutWriter.close();
                fOut.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (Exception ignored) {}
                }
                if (myOutWriter != null) {
                    try {
                        myOutWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return tempFile;
        }
    }
}
