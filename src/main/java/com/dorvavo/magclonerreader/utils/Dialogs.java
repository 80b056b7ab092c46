/*
 * Shows the app's loading indicator, alert dialogs and toasts through static calls. A single
 * ProgressDialog lives in a static field. Showing a new loading dialog therefore first dismisses
 * the current one, and hideLoadingDialog closes whichever one was shown last. The public message
 * helpers only choose string resources and pass them to private templates for one, two or three
 * buttons. Those templates return quietly on a null context and swallow exceptions raised while
 * building or showing. Every button of a multi-button dialog reports to the same listener, which
 * tells the buttons apart by its which argument.
 */
package com.dorvavo.magclonerreader.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.dorvavo.azure.R;

public class Dialogs {

	private static final String TAG = "Dialogs";
	/**
	 * Tracks only the most recently shown loading dialog. It keeps a reference to that dialog, and
	 * through it the Context, until it is replaced.
	 */
	private static ProgressDialog progressDialog;

	/**
	 * Loading message using {@link String loadingMessage}
	 */
	public static void showLoadingDialog(Context context, String loadingMessage) {
		try {
			if (context != null) {
				// The old dialog must be dismissed before the field is overwritten. Otherwise it
				// would stay on screen with no reference left to dismiss it.
				hideLoadingDialog();
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(loadingMessage);
				// Back presses and outside touches cannot close it, so it stays until
				// hideLoadingDialog or another showLoadingDialog call.
				progressDialog.setCancelable(false);
				progressDialog.show();
			} else {
				// MCLog.e writes nothing while MCLog's master switch is off, so a null context
				// passes without any trace.
				MCLog.e(TAG, "Context is null");
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same replace-then-show sequence as the String overload, but the message is resolved from a
	 * string resource with the given context.
	 */
	public static void showLoadingDialog(Context context, @StringRes int resId) {
		try {
			if (context != null) {
				hideLoadingDialog();
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(context.getString(resId));
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
			else {
				MCLog.e(TAG, "Context is null");
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showLoadingDialog(Context context) {
		// Uses R.string.loading as the default message.
		showLoadingDialog(context, context.getString(R.string.loading));
	}

	public static void hideLoadingDialog() {
		try {
			// Does nothing when no dialog was ever created or it is already hidden; the field
			// keeps its old reference either way.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void pmNoInternetForStore(Context context) {
		showSimpleDialog(R.string.pm_dialog_no_internt_title, R.string.pm_dialog_no_internet_store_message, context);
	}

	public static void showHowToRead(Context context) {
		showSimpleDialog(R.string.dialog_how_to_read_title, R.string.dialog_how_to_read, context);
	}

	public static void showPMAddRegisterIssue(Context context, DialogInterface.OnClickListener listener) {
		// The one listener receives all three buttons: OK as positive, cancel as negative, preview
		// as neutral.
		show3ButtonDialog(context,
				R.string.dialog_add_free, R.string.dialog_add_free_message,
				R.string.ok, R.string.cancel, R.string.preview,
				listener);
	}

    public static void showUseCredits(Context context, DialogInterface.OnClickListener listener) {
        // Yes is the positive button, cancel the negative and no the neutral, all delivered to the
        // same listener.
        show3ButtonDialog(context,
                R.string.dialog_use_credit, R.string.dialog_use_credit_message,
                R.string.yes, R.string.cancel, R.string.no,
                listener);
    }

	public static void showAskSubscribe(Context context, DialogInterface.OnClickListener listener) {
		show2ButtonDialog(context,
				R.string.dialog_ask_subscribe, R.string.dialog_ask_subscribe_detail,
				R.string.yes, R.string.no,
				listener);
	}

	public static void showDialogNoInternet(Context context) {
		showSimpleDialog(R.string.dialog_error, R.string.dialog_no_internet, context);
	}

	public static void showDialogServerError(Context context) {
		showSimpleDialog(R.string.dialog_error, R.string.dialog_error_no_server, context);
	}

	public static void showToastServerError(Context context) {
		// A toast is used here instead of a dialog, shown for Toast.LENGTH_SHORT and needing no
		// user action.
		Toast.makeText(context, R.string.dialog_error_no_server, Toast.LENGTH_SHORT).show();
	}

	public static void showToastNoInternet(Context context) {
		Toast.makeText(context, R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
	}

	public static void showDeleteIssueDialog(Context context, DialogInterface.OnClickListener onClickListener) {
		// OK maps to the positive button and cancel to the negative; the multi-issue variant below
		// differs only in its message.
		show2ButtonDialog(context, R.string.dialog_archive, R.string.dialog_archive_message, R.string.ok, R.string.cancel, onClickListener);
	}

	public static void showDeleteMultipleIssueDialog(Context context, DialogInterface.OnClickListener onClickListener) {
		show2ButtonDialog(context, R.string.dialog_archive, R.string.dialog_delete_message_multi, R.string.ok, R.string.cancel, onClickListener);

	}

	/* General Dialog Templates */
	private static void showSimpleDialog(int title, int message, Context context) {
		// A null context skips the dialog entirely, so callers get no feedback that nothing was
		// shown.
		if (context == null) return;

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message)
					.setTitle(title)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The only button just closes the dialog; no caller code runs when it
							// is pressed.
							dialog.dismiss();
						}
					})
					.setCancelable(true);
			builder.create().show();
		}
		catch (Exception ignored) {
			// Catch for no error thrown if not activity context passed in
		}
	}

	/**
	 * Used when the text is already resolved, as in previousCompanyRestore; the OK label still
	 * comes from a resource.
	 */
	private static void showSimpleDialog(String title, String message, Context context) {
		if (context == null) return;

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message)
					.setTitle(title)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.setCancelable(true);
			builder.create().show();
		}
		catch (Exception ignored) {
			// Catch for no error thrown if not activity context passed in
		}
	}

	/**
	 * Only this template lets the caller choose cancelability. With false, the dialog can only be
	 * closed with its button, so the listener is sure to run once the dialog is shown.
	 */
	private static void show1ButtonDialog(Context context, int title, int message, int buttonText, DialogInterface.OnClickListener clickListener, boolean cancelable) {
		if (context == null) return;

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message)
					.setTitle(title)
					.setPositiveButton(buttonText, clickListener)
					.setCancelable(cancelable);
			builder.create().show();
		}
		catch (Exception ignored) {
			// Catch for no error thrown if not activity context passed in
		}
	}

	private static void show2ButtonDialog(Context context, int title, int message, int positiveButtonText, int negativeButtonText, DialogInterface.OnClickListener clickListener) {
		if (context == null) return;

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message)
					.setTitle(title)
					.setPositiveButton(positiveButtonText, clickListener)
					.setNegativeButton(negativeButtonText, clickListener)
					.setCancelable(true);
			builder.create().show();
		}
		catch (Exception ignored) {
			// Catch for no error thrown if not activity context passed in
		}
	}

	private static void show3ButtonDialog(Context context, int title, int message,
											int positiveButtonText,
                                            int negativeButtonText,
                                            int neutralButtonText,
			  				DialogInterface.OnClickListener clickListener) {
		// Each three-button helper relies on this same null check and exception swallowing.
		if (context == null) return;

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message)
					.setTitle(title)
					.setPositiveButton(positiveButtonText, clickListener)
					.setNegativeButton(negativeButtonText, clickListener)
                    .setNeutralButton(neutralButtonText, clickListener)
					.setCancelable(true);
			builder.create().show();
		}
		catch (Exception ignored) {
			// Catch for no error thrown if not activity context passed in
		}
	}

    public static void showHowToReadCustom(Context context) {
        showSimpleDialog(R.string.dialog_how_to_read_custom_title, R.string.dialog_how_to_read_custom, context);
    }

    public static void showDeveloperModeDialog(Context context) {
        showSimpleDialog(R.string.settings_developer_mode, R.string.dialogs_developer_mode_description, context);
    }

    public static void previousCompanyRestore(Context context) {
        // Resolves both strings first and uses the String overload of showSimpleDialog.
        showSimpleDialog(context.getString(R.string.app_update_title), context.getString(R.string.app_update_description), context);
    }

    public static void showNoPrintIssues(Context context, DialogInterface.OnClickListener clickListener) {
        // Passes false for cancelable, so this notice can only be closed through OK and its
        // listener.
        show1ButtonDialog(context, R.string.custom_only_filter_title, R.string.custom_only_filter_description, R.string.ok, clickListener, false);
    }

    public static void showRemoveBookmark(Context context, DialogInterface.OnClickListener clickListener) {
	    show2ButtonDialog(context,
                R.string.bookmarks, R.string.dialog_remove_bookmark,
                R.string.ok, R.string.cancel,
                clickListener);
    }
}
