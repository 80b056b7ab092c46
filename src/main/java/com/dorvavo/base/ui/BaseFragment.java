/*
 * Base fragment that forwards StartReadMagazineUtil.Callback calls to its host BaseActivity while
 * attached, and drops them while detached. On attach it caches the host, hides the host's spinner,
 * injects its fields and registers as the util's callback; onDetach clears the cached host. On
 * resume it lets the host reset the toolbar if the fragment has no colour, then shows its logo. On
 * pause it clears the logo. The logo URL goes into the saved state, and getDataFromSavedState
 * reads it back.
 */
package com.dorvavo.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import javax.inject.Inject;

public class BaseFragment extends Fragment implements StartReadMagazineUtil.Callback {
    private static final String TAG = "BaseFragment";
    protected final static String KEY_ISSUES = "issues";
    protected final static String KEY_MAGAZINE = "magazine";

    /**
     * 0 means the fragment sets no toolbar colour of its own, which makes resetToolbarColour ask
     * the host to reset the toolbar.
     */
    protected int mToolBarColour = 0;
    protected final static String KEY_LOGO_URL = "logo_url";
    protected int mBrandColour = 0;
    protected boolean mLoadedCustomColour;
    /**
     * Host cached between attach and detach. When it is null, every forwarding method below does
     * nothing.
     */
    @Nullable
    private BaseActivity mBaseActivity;
    /**
     * Logo shown in the host toolbar on resume. Null or empty hides the logo.
     */
    protected String mToolbarLogoUrl;
    @Inject
    protected ReaderRequests mReaderRequests;
    @Inject
    protected ImageLoaderStatic mImageLoaderStatic;
    @Inject
    protected StorageLocation mStorageLocation;
    @Inject
    protected StartReadMagazineUtil mStartReadMagazineUtil;

    /**
     * Both onAttach overloads run the same steps. The host must be a BaseActivity or the cast
     * throws ClassCastException.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getActivity() != null) {
            mBaseActivity = (BaseActivity) getActivity();
        }
        if (mBaseActivity != null) {
            mBaseActivity.hideSpinner();
        }

        // Injection must come before setCallback because mStartReadMagazineUtil is null until
        // then.
        onInject();
        mStartReadMagazineUtil.setCallback(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            mBaseActivity = (BaseActivity) getActivity();
        }
        if (mBaseActivity != null) {
            mBaseActivity.hideSpinner();
        }

        onInject();
        mStartReadMagazineUtil.setCallback(this);
    }

    /**
     * Builds the subcomponent from the host activity's application and an ActivityModule wrapping
     * the host, so it only works while attached.
     */
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBaseActivity = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        if (getBaseActivity() != null) {
            // Clears the logo so it does not stay in the host's shared toolbar after this fragment
            // leaves the screen.
            getBaseActivity().setToolbarImage(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(TAG, "onResume, mToolbarColor = " + mToolBarColour);
        // Runs before loadTitleLogo, so the toolbar colour is settled before the logo is replaced.
        resetToolbarColour();

        if (mBaseActivity != null) {
            mBaseActivity.hideSpinner();
        }
        // Replaces whatever logo another fragment left in the toolbar with this fragment's own, or
        // hides it.
        loadTitleLogo();
    }

    protected void loadTitleLogo() {
        if (getBaseActivity() != null) {
            getBaseActivity().setToolbarImage(mToolbarLogoUrl);
        }
    }

    protected void resetToolbarColour() {
        if (mBaseActivity != null && mToolBarColour == 0) {
            mBaseActivity.resetToolbar();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_LOGO_URL, mToolbarLogoUrl);
    }

    /**
     * Reads back the URL written by onSaveInstanceState. Nothing here calls it; the caller must
     * pass a non-null bundle, and a missing key gives null.
     */
    public void getDataFromSavedState(Bundle savedInstanceState) {
        mToolbarLogoUrl = savedInstanceState.getString(KEY_LOGO_URL, null);

    }

    @Nullable
    protected BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * Makes the host rebuild its options menu.
     */
    protected void updateToolBarItems() {
        if (mBaseActivity != null) {
            mBaseActivity.invalidateOptionsMenu();
        }
    }

    @Override
    public void showToast(@StringRes int messageResId, int duration) {
        if (mBaseActivity != null) {
            mBaseActivity.showToast(messageResId, duration);
        }
    }

    @Override
    public void showErrorToast(int revision) {
        if (mBaseActivity != null) {
            mBaseActivity.showErrorToast(revision);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (mBaseActivity != null) {
            mBaseActivity.showLoadingDialog();

        }
    }

    @Override
    public void showLoadingDialog(int stringId) {
        if (mBaseActivity != null) {
            mBaseActivity.showLoadingDialog(stringId);

        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mBaseActivity != null) {
            mBaseActivity.hideLoadingDialog();

        }
    }

    @Override
    public void showDialog(@StringRes int titleId, @StringRes int messageId) {
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(titleId, messageId);

        }
    }

    @Override
    public void showDialog(@StringRes int titleId, @StringRes int messageId, DialogInterface.OnClickListener onClickListener) {
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(titleId, messageId, onClickListener);
        }
    }

    @Override
    public void showDialog(@StringRes int titleId, String message) {
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(titleId, message);

        }
    }

    @Override
    public void showDialog(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId, DialogInterface.OnClickListener onClickListener) {
        if (mBaseActivity != null) {
            mBaseActivity.showDialog(titleId, messageId, positiveId, negativeId, onClickListener);

        }
    }

    @Override
    public Context getActivityContext() {
        // Unlike the other methods, this does not check mBaseActivity; getContext returns null
        // once the fragment is detached.
        return getContext();
    }

    @Override
    public void goToIntent(Intent intent) {
        if (mBaseActivity != null) {
            mBaseActivity.goToIntent(intent);
        }
    }

    @Override
    public void goToIntent(Intent intent, Bundle options) {
        if (mBaseActivity != null) {
            mBaseActivity.goToIntent(intent, options);
        }
    }

    @Override
    public void finishActivity() {
        if (mBaseActivity != null) {
            mBaseActivity.finishActivity();
        }
    }

    @Override
    public void goToIntentForResult(Intent intent, int requestCode) {
        if (mBaseActivity != null) {
            mBaseActivity.goToIntentForResult(intent, requestCode);
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void gotoUrl(String url) {
        if (mBaseActivity != null) {
            mBaseActivity.gotoUrl(url);

        }
    }

}
