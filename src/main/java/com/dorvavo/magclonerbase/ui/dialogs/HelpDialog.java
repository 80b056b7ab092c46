/*
 * Lists three help choices and handles the tapped one itself instead of reporting it to the
 * activity. Row 0 passes the help address given to show on to WebViewActivity.show, and rows 1 and
 * 2 hand off to MCHelp for the emails. MCHelp is injected in onCreate, before any row can be
 * tapped.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import javax.inject.Inject;

/**
 * Help choices of the navigation drawer: the help page of this store, an email to support or
 * feedback, each email carrying the account and device details (MCHelp).
 */
public class HelpDialog extends BaseListDialog
{
	private static final String TAG = "HelpDialog";
	private static final String KEY_HELP_URL = "helpurl";

	private static final int ITEM_HELP_PAGE = 0;
	private static final int ITEM_HELP_EMAIL = 1;
	/**
	 * These values have to match the order of the array in getItems, since the tapped index is
	 * compared against them.
	 */
	private static final int ITEM_FEEDBACK_EMAIL = 2;

	@Inject MCHelp mHelp;

	public static void show(FragmentActivity activity, String helpUrl)
	{
		HelpDialog dialog = new HelpDialog();
		Bundle args = new Bundle();
		args.putString(KEY_HELP_URL, helpUrl);
		dialog.setArguments(args);
		dialog.show(activity.getSupportFragmentManager(), TAG);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
	}

	@Override
	protected String[] getItems()
	{
		return new String[]{
				getString(R.string.help_android_app_help),
				getString(R.string.help_send_help_email),
				getString(R.string.help_send_feedback_email)};
	}

	@Override
	protected void onItemClick(int position)
	{
		// Replaces the base behaviour entirely, so no ListDialogListener call is made; the
		// arguments also carry no request code.
		switch (position)
		{
			case ITEM_HELP_PAGE:
				WebViewActivity.show(getActivity(), getArguments().getString(KEY_HELP_URL));
				break;
			case ITEM_HELP_EMAIL:
				mHelp.sendHelpEmail(getActivity());
				break;
			case ITEM_FEEDBACK_EMAIL:
				mHelp.sendFeedbackEmail(getActivity(), getString(R.string.app_name));
				break;
		}
	}
}
