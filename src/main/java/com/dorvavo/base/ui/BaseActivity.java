/*
 * Provides the shared base for the app's activities. In onCreate it injects its dependencies and
 * registers itself as the StartReadMagazineUtil callback. It then serves toasts, dialogs, loading
 * dialogs and navigation to that util and to BaseFragment. Subclasses call initUi after setting
 * their layout; initUi finds the toolbar, logo view and spinner that the toolbar, spinner and logo
 * helpers rely on. The toolbar colour comes from an intent extra and is cached in mToolbarColour.
 */
package com.dorvavo.base.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.images.GlideApp;
import com.dorvavo.base.images.transformations.CropAlphaTransform;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.FilterObject;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.McColourUtils;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements StartReadMagazineUtil.Callback {

    protected final static String KEY_ISSUE = "issue";
    protected final static String KEY_MAGAZINE = "magazine";
    /**
     * Intent extra key that setToolbarColour reads while no colour is cached.
     */
    protected final static String KEY_TOOLBAR_COLOUR = "toolbarcolour";
    private static final String TAG = "BaseActivity";
    protected Toolbar mToolbar;
    protected ImageView mToolbarImageView;
    /**
     * Toolbar colour as an ARGB int. 0 means none, so a fully transparent black cannot be used as
     * a real colour.
     */
    protected @ColorInt
    int mToolbarColour;
    /**
     * Null if the layout has no spinner_toolbar. initUi hides it until setSpinner fills it.
     */
    private Spinner mSpinner;
    /**
     * The injected fields stay null until onInject runs in onCreate.
     */
    @Inject
    protected ImageLoaderStatic mImageLoaderStatic;
    @Inject
    protected DeviceInfo mDeviceInfo;
    @Inject
    protected AppInfo mAppInfo;
    @Inject
    protected AnalyticsSuite mAnalyticsSuite;
    @Inject
    protected StartReadMagazineUtil mStartReadMagazineUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the delegate applies the mode while the activity is being
        // created.
        resetNightMode();
        super.onCreate(savedInstanceState);
        // Injection must come before setCallback, since mStartReadMagazineUtil is null until the
        // component fills it.
        onInject();
        mStartReadMagazineUtil.setCallback(this);
    }

    /**
     * Resets the activity's local night mode so it follows the system setting.
     */
    protected void resetNightMode() {
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }


    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    /**
     * Reports whether a colour was applied. Example: nothing is cached and the extra is
     * 0xFF2196F3, so that value is cached. If the background is already a ColorDrawable and
     * animate is true, the toolbar animates from its current colour; otherwise the colour is set
     * directly, and the method returns true. With no extra, the toolbar is untouched and the
     * method returns false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected boolean setToolbarColour(Toolbar toolbar, Boolean animate) {
        if (toolbar == null) {
            return false;
        }
        // While a non-zero colour is cached, the intent extra is not read again.
        if (mToolbarColour == 0) {
            mToolbarColour = getIntent().getIntExtra(KEY_TOOLBAR_COLOUR, 0);
        }
        if (mToolbarColour != 0) {

            // Animating needs a known start colour, and only a ColorDrawable background supplies
            // one.
            if ((toolbar.getBackground() instanceof ColorDrawable) && animate) {
                McColourUtils.animateViewColour(toolbar, ((ColorDrawable) toolbar.getBackground()).getColor(), mToolbarColour);
            } else {
                toolbar.setBackgroundColor(mToolbarColour);
            }
            return true;
        }
        return false;

    }

    /**
     * Does nothing here. BaseFragment.resetToolbarColour calls it when its fragment has no colour,
     * so a subclass override decides the effect.
     */
    public void resetToolbar() {
    }

    /**
     * Returns the toolbar to the brand colour, animating when the current background is a plain
     * colour. mToolbarColour is left unchanged, so a later setToolbarColour reapplies it. The
     * toolbar must be non-null.
     */
    public void resetToolBarColour(Toolbar toolbar) {
        int brandColour = getResources().getColor(R.color.app_brand_colour_actionbar);
        if (toolbar.getBackground() instanceof ColorDrawable) {
            McColourUtils.animateViewColour(toolbar, ((ColorDrawable) toolbar.getBackground()).getColor(), brandColour);
        } else {
            toolbar.setBackgroundColor(brandColour);
        }
    }

    /**
     * Looks the views up in the current layout, so it must run after setContentView. Any view the
     * layout lacks stays null.
     */
    protected void initUi() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);

            // Runs only when a toolbar exists, because setStatusBar pads mToolbar.
            setStatusBar();
        }
        mToolbarImageView = (ImageView) findViewById(R.id.toolbar_logo);
        mSpinner = (Spinner) findViewById(R.id.spinner_toolbar);
        if (mSpinner != null) {
            mSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the status bar translucent so the window draws beneath it. It then pads the toolbar's
     * top by the status bar height to keep its content clear. It uses mDeviceInfo, so onInject
     * must already have run.
     */
    private void setStatusBar() {

        if (shouldAddPaddingToToolBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // extra top padding so the translucent status bar doesn't overlay the toolbar
            mToolbar.setPadding(0, mDeviceInfo.getStatusBarHeight(), 0, 0);
        }

    }

    protected boolean shouldAddPaddingToToolBar() {
        return DeviceInfo.isMinLollipop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog opened through showLoadingDialog so it is not left showing
        // after the activity is gone.
        Dialogs.hideLoadingDialog();
    }

    /**
     * Removing the adapter drops the previous filter list as well as hiding the view. BaseFragment
     * calls this on attach and on resume.
     */
    public void hideSpinner() {
        if (mSpinner != null) {
            mSpinner.setVisibility(View.GONE);
            mSpinner.setAdapter(null);
        }
    }

    /**
     * category is the position to select and must be valid for filterObjects; with three filters,
     * 2 selects the last. ArrayAdapter shows each FilterObject through its toString. The listener
     * is attached before setSelection so the new listener receives the selection.
     */
    public void setSpinner(ArrayList<FilterObject> filterObjects, AdapterView.OnItemSelectedListener onItemSelectedListener, int category) {
        if (mSpinner != null) {
            mSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<FilterObject> spinnerArrayAdapter = new ArrayAdapter<FilterObject>(BaseActivity.this, R.layout.spinner_item_library, filterObjects);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            mSpinner.setAdapter(spinnerArrayAdapter);
            mSpinner.setOnItemSelectedListener(onItemSelectedListener);
            mSpinner.setSelection(category);
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }


    @Override
    public void showToast(@StringRes int messageResId, int duration) {
        Toast.makeText(this, messageResId, duration).show();
    }

    @Override
    public void showErrorToast(int revision) {
        // The revision number is formatted into the error_toast string.
        Toast.makeText(this, getString(R.string.error_toast, revision), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void showLoadingDialog() {
        Dialogs.showLoadingDialog(this);
    }

    @Override
    public void showLoadingDialog(int stringId) {
        Dialogs.showLoadingDialog(this, stringId);
    }

    @Override
    public void hideLoadingDialog() {
        Dialogs.hideLoadingDialog();
    }

    /**
     * The OK button only dismisses the dialog. Any exception from building or showing it is caught
     * and dropped, so the caller learns nothing either way.
     */
    @Override
    public void showDialog(@StringRes int titleId, @StringRes int messageId) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(messageId)
                    .setTitle(titleId)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {


        }
    }

    /**
     * Same as the plain variant, except that OK runs the caller's listener instead of dismissing.
     */
    @Override
    public void showDialog(@StringRes int titleId, @StringRes int messageId, DialogInterface.OnClickListener onClickListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(messageId)
                    .setTitle(titleId)
                    .setPositiveButton(R.string.ok, onClickListener)
                    .setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {


        }
    }

    @Override
    public void showDialog(@StringRes int titleId, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setTitle(titleId)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
        }

    }

    @Override
    public void showDialog(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId, DialogInterface.OnClickListener onClickListener) {

        try {

            // Hides the loading dialog first so the question does not sit beneath it. One listener
            // serves both buttons and tells them apart by its which argument,
            // DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
            hideLoadingDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(messageId)
                    .setTitle(titleId)
                    .setNegativeButton(negativeId, onClickListener)
                    .setPositiveButton(positiveId, onClickListener);
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void goToIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void goToIntent(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void goToIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * A null or empty URL hides and clears the logo view. Otherwise the view is shown at once and
     * Glide loads the image through CropAlphaTransform. The drawable is set only when loading
     * completes, so the previous one stays until then. mToolbarImageView must have been found by
     * initUi.
     */
    public void setToolbarImage(String imgUrl) {
        if (imgUrl == null || imgUrl.equals("")) {

            mToolbarImageView.setVisibility(View.GONE);
            mToolbarImageView.setImageDrawable(null);

        } else {
            mToolbarImageView.setVisibility(View.VISIBLE);

            GlideApp.with(this).load(imgUrl).transform(new CropAlphaTransform()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mToolbarImageView.setImageDrawable(resource);
                }
            });
        }
    }

    @Override
    public void gotoUrl(String url) {
        // Opens the URL in the app's WebViewActivity.
        WebViewActivity.show(this, url);
    }

    @Override
    public void onCancelled() {

    }
}
