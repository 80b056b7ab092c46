/*
 * Shows a PickerVideoView on its own screen as a separate activity. show packs the issue and
 * picker into the launch intent. onCreate reads them back, builds the view in activity mode with
 * its fullscreen button hidden, and seeks to any playback position saved by onSaveInstanceState.
 * onPause pauses playback.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;

public class PickerVideoActivity extends BaseActivity {

    private static final String KEY_PICKER = "picker";
    private static final String KEY_POSITION = "position";

    PickerVideoView mPickerVideoView;

    public static void show(Context context, Issue issue, Picker picker) {
        Intent intent = new Intent(context, PickerVideoActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra(KEY_PICKER, picker);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to play, so finishActivity is called and no view is
        // built.
        if (extras != null) {
            Picker picker = extras.getParcelable(KEY_PICKER);
            Issue issue = extras.getParcelable("issue");
            mPickerVideoView = new com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView(this);
            setContentView(mPickerVideoView);
            // Passing true selects activity mode, in which the presenter starts playback at once
            // and keeps the play icon hidden.
            mPickerVideoView.setPicker(picker, issue, true);
            mPickerVideoView.setFullscreenButtonVisibility(false);

            if (savedInstanceState != null) {
                // Defaults to 0, the start of the media, if the saved state holds no position.
                long position = savedInstanceState.getLong(KEY_POSITION, 0);
                mPickerVideoView.setPosition(position);
            }
        } else {
            finishActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPickerVideoView.pausePicker();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's current playback position so that onCreate can seek back to it
        // after the activity is recreated.
        outState.putLong(KEY_POSITION, mPickerVideoView.getCurrentPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
