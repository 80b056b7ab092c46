/*
 * Opens an issue from the launcher shortcut: getActivityIntent packs the issue as JSON, and
 * onCreate unpacks it and hands it to the injected StartReadMagazineUtil. The activity shows
 * nothing itself. It closes when StartReadMagazineUtil navigates through goToIntent or reports
 * onCancelled, so no empty screen is left behind the reader.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.google.gson.Gson;

/**
 * Started by the "continue reading" launcher shortcut: opens the issue the shortcut was made for
 * through StartReadMagazineUtil, as a tap on the issue would, and closes once the reader (or the
 * edition choice) has taken over. Shortcut intents can only carry plain values, so the issue comes
 * as JSON.
 */
public class ActivityReaderShortcut extends BaseActivity {

    private static final String KEY_ISSUE_JSON = "issuejson";

    public static Intent getActivityIntent(Context context, Issue issue) {
        Intent intent = new Intent(context, ActivityReaderShortcut.class);
        // Shortcut intents must have an action
        intent.setAction(Intent.ACTION_VIEW);
        // The issue is serialised whole at the time the shortcut is made, so later changes to it
        // are not seen when the shortcut is tapped.
        intent.putExtra(KEY_ISSUE_JSON, new Gson().toJson(issue));
        return intent;
    }

    /**
     * Fills mStartReadMagazineUtil and the other BaseActivity fields through the reader component,
     * which onCreate depends on.
     */
    @Override
    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .plusReaderActivity(new ReaderModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra makes Gson return null, and the activity then closes instead of reading.
        Issue issue = new Gson().fromJson(getIntent().getStringExtra(KEY_ISSUE_JSON), Issue.class);
        if (issue == null) {
            finishActivity();
            return;
        }

        try {
            mStartReadMagazineUtil.StartReadMagazine(issue, null, null, 0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start reading closes the activity rather than leaving it open with
            // nothing on screen.
            finishActivity();
        }
    }

    @Override
    public void goToIntent(Intent intent) {
        // Closes once the next screen has been started, so Back from the reader does not return to
        // this empty activity.
        super.goToIntent(intent);
        finish();
    }

    @Override
    public void goToIntent(Intent intent, Bundle options) {
        super.goToIntent(intent, options);
        finish();
    }

    /**
     * Cancelling the edition choice also ends the activity, since there is nothing here to go back
     * to.
     */
    @Override
    public void onCancelled() {
        finish();
    }
}
