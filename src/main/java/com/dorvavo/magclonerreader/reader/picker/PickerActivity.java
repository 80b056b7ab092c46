/*
 * Shows one picker full screen, built from the picker and issue in the intent extras. The two
 * static starters share one intent builder and add either a start position with a scale-up
 * transition from the tapped view, or a web view flag; onCreate reads these back and chooses the
 * view. onResume and onPause start and pause that view as the activity comes and goes, and taps on
 * pickers inside it go on to the video or web view activities.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;

/**
 * Full-screen host for one picker taken off the page: an expanded gallery, opened at the image the
 * reader tapped, or a web view picker. The picker and issue arrive as intent extras.
 */
public class PickerActivity extends BaseActivity implements IPickerCallback {

    /**
     * Extra keys shared by the starters and onCreate; a missing boolean reads as false, so an
     * intent without KEY_IS_WEBVIEW builds a gallery.
     */
    private static final String KEY_PICKER = "picker";
    private static final String KEY_POSITION = "position";
    private static final String KEY_IS_CUSTOM = "iscustom";
    private static final String KEY_IS_WEBVIEW = "iswebview";

    private View mPickerView;
    private Issue mIssue;

    public static void showGallery(Context context, Issue issue, Picker picker, int position, boolean isCustom, View fromView) {
        Intent intent = getActivityIntent(context, issue, picker, isCustom);
        // The index of the image to open at; onCreate falls back to 0 when it is absent.
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent, ActivityAnimations.scaleUp(fromView));
    }

    public static void showWebView(Context context, Issue issue, Picker picker, boolean isCustom) {
        Intent intent = getActivityIntent(context, issue, picker, isCustom);
        intent.putExtra(KEY_IS_WEBVIEW, true);
        context.startActivity(intent);
    }

    private static Intent getActivityIntent(Context context, Issue issue, Picker picker, boolean isCustom) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_PICKER, picker);
        intent.putExtra(KEY_IS_CUSTOM, isCustom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Both values are null when there are no extras, so the one check below also covers a bare
        // intent.
        Picker picker = extras != null ? (Picker) extras.getParcelable(KEY_PICKER) : null;
        mIssue = extras != null ? (Issue) extras.getParcelable(KEY_ISSUE) : null;
        // Without a picker and issue there is nothing to show
        if (picker == null || mIssue == null) {
            // Returning here leaves mPickerView null, so both instanceof checks in onResume and
            // onPause fail and do nothing.
            finishActivity();
            return;
        }

        if (extras.getBoolean(KEY_IS_WEBVIEW)) {
            PickerWebView webView = new PickerWebView(this);
            webView.setPicker(picker, mIssue);
            mPickerView = webView;
        } else {
            PickerGalleryBase gallery;
            // The checks run in this order, so a type reporting 360 or animated gets the frame
            // gallery even if it also reports vertical or flip; a type matching none gets the
            // plain gallery.
            if (picker.getGalleryType().is360() || picker.getGalleryType().isAnimated()) {
                gallery = new Picker360Gallery(this);
            } else if (picker.getGalleryType().isVertical()) {
                gallery = new PickerVerticalGallery(this);
            } else if (picker.getGalleryType().isFlip()) {
                gallery = new PickerFlipGallery(this);
            } else {
                gallery = new PickerGallery(this);
            }
            gallery.setPicker(mIssue, picker, this, Color.BLACK, null,
                    extras.getInt(KEY_POSITION, 0), null, extras.getBoolean(KEY_IS_CUSTOM));
            mPickerView = gallery;
        }
        setContentView(mPickerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only one branch runs. resumeAnimating does nothing until all frames are in, so on the
        // first resume the gallery starts itself when its last frame arrives.
        if (mPickerView instanceof iPickerLoader) {
            ((iPickerLoader) mPickerView).startPicker();
        } else if (mPickerView instanceof Picker360Gallery) {
            ((Picker360Gallery) mPickerView).resumeAnimating();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping removes the pending frame callback, so the frames stop turning while the
        // activity is paused.
        if (mPickerView instanceof iPickerLoader) {
            ((iPickerLoader) mPickerView).pausePicker();
        } else if (mPickerView instanceof Picker360Gallery) {
            ((Picker360Gallery) mPickerView).stopAnimating();
        }
    }

    /**
     * Taps on the pickers laid over a gallery image: videos play full screen, links open in the web
     * view; a tap on the gallery itself does nothing as it is already expanded.
     */
    @Override
    public void onPickerClicked(Picker picker, int page, int position, View view) {
        // Other picker types are ignored, and page, position and view are unused.
        if (picker.getType().isVideo()) {
            PickerVideoActivity.show(this, mIssue, picker);
        } else if (picker.getType().isUrl()) {
            WebViewActivity.show(this, picker.getHyperlink());
        }
    }

    @Override
    public Point getActivitySize() {
        Point size = new Point();
        // The size of the default display, not of this activity's view.
        getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
