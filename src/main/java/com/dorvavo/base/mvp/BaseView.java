/*
 * Presenters hold only this interface, so they can drive a screen without knowing whether it is an
 * activity or a fragment.
 */
package com.dorvavo.base.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;

/**
 * What every presenter may ask of its screen: messages, dialogs, the loading spinner and
 * navigation. BaseActivity and BaseFragment implement it for the screens built on them.
 */
public interface BaseView {

    /**
     * Gives presenters a Context, for example to build intents, without their holding the screen
     * itself.
     */
    Context getActivityContext();

    void showToast(@StringRes int messageResId, int duration);

    /**
     * Shows the generic error toast with the given error code in it.
     */
    void showErrorToast(int revision);

    void showLoadingDialog();

    void showLoadingDialog(@StringRes int stringId);

    /**
     * Closes the spinner opened by either showLoadingDialog overload.
     */
    void hideLoadingDialog();

    void showDialog(@StringRes int titleId, @StringRes int messageId);

    void showDialog(@StringRes int titleId, @StringRes int messageId, DialogInterface.OnClickListener onClickListener);

    void showDialog(@StringRes int titleId, String message);

    /**
     * Both buttons share the listener; tell them apart by its which argument.
     */
    void showDialog(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId, DialogInterface.OnClickListener onClickListener);

    void goToIntent(Intent intent);

    void goToIntent(Intent intent, Bundle options);

    void goToIntentForResult(Intent intent, int requestCode);

    void finishActivity();

    void gotoUrl(String url);
}
