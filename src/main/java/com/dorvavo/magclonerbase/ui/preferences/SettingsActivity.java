/*
 * show() starts this screen for a result, with a flag that picks the store. onCreate sets the
 * layout and the action bar, then puts AmazonSettingsFragment or GoogleSettingsFragment into
 * settings_content according to that flag. The Up arrow only finishes, which returns whatever
 * result has been set to the caller.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.constants.Consts;

/**
 * Hosts the settings fragment of the store the app runs on. It is started for a result, so a
 * logout from the settings (result Consts.RESULT_REFRESH_DATA) makes the home reload.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Intent key of the store flag. A missing value reads as false, which gives the Google
     * settings.
     */
    private static final String KEY_IS_AMAZON = "is_amazon";

    public static void show(Activity activity, boolean isAmazon) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra(KEY_IS_AMAZON, isAmazon);
        activity.startActivityForResult(intent, Consts.REQUEST_CODE_SETTINGS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        initUi();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().getBooleanExtra(KEY_IS_AMAZON, false)
                    ? new AmazonSettingsFragment()
                    : new GoogleSettingsFragment();
            // Platform fragments are used through getFragmentManager, so both settings fragments
            // have to be android.app.Fragment subclasses. The layout also has to contain
            // settings_content.
            getFragmentManager().beginTransaction()
                    .replace(R.id.settings_content, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity instead of going to a parent, so the caller's onActivityResult
        // still runs for REQUEST_CODE_SETTINGS.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
