/*
 * Hosts the issue list of one Magazine. show() packs the magazine into the intent under
 * KEY_MAGAZINE and starts this activity with a scale-up animation from the cover view. onCreate
 * reads the magazine back and places a PMLibraryIssuesFragment in content_frame. After recreation
 * the fragment manager restores that fragment together with its arguments, so it is added only on
 * first creation.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Magazine;

/**
 * Screen of one library title's issues (PMLibraryIssuesFragment), opened from the library titles
 * or, in a proofing app, straight from the home.
 */
public class PMLibraryIssues extends BaseActivity {

    /**
     * @param coverImage the tapped cover the screen grows from, or null
     */
    public static void show(Activity activity, Magazine magazine, View coverImage) {
        Intent intent = new Intent(activity, PMLibraryIssues.class);
        intent.putExtra(KEY_MAGAZINE, magazine);
        ActivityCompat.startActivity(activity, intent, ActivityAnimations.scaleUp(coverImage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_library_issues);
        initUi();

        if (savedInstanceState == null) {
            // getParcelableExtra gives null when the extra is missing, and that null is handed to
            // the fragment unchanged.
            Magazine magazine = getIntent().getParcelableExtra(KEY_MAGAZINE);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, PMLibraryIssuesFragment.newInstance(magazine))
                    .commit();
        }
    }
}
