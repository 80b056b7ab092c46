/*
 * Shows five restore choices and leaves their handling to the base class, which sends the tapped
 * index to the activity's ListDialogListener with the request code set in show. Fields are
 * injected in onCreate, which runs before onCreateDialog asks getItems for the labels, so
 * mResources is ready when it is read.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import javax.inject.Inject;

/**
 * The ways to get back issues already paid for: restore the store's purchases, log in, redeem a
 * voucher, print subscriber login, or ask for help. The choice goes to the home activity as a
 * DIALOG_REQUEST_RESTORE list click, whose item numbers follow this order.
 */
public class RestorePurchaseDialog extends BaseListDialog
{
	private static final String TAG = "RestorePurchaseDialog";

	@Inject ServerAppInfo mServerAppInfo;
	@Inject AppInfo mAppInfo;
	@Inject AccountData mAccountData;
	@Inject Resources mResources;

	public static void show(FragmentActivity activity)
	{
		RestorePurchaseDialog dialog = new RestorePurchaseDialog();
		Bundle args = new Bundle();
		// Without this code the listener would receive 0 and could not tell this dialog's clicks
		// apart.
		args.putInt(KEY_REQUEST_CODE, Consts.DIALOG_REQUEST_RESTORE);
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
		// The order is the contract with the listener: for example, a tap on the voucher row
		// arrives as selectedItem 2 and the help row as 4.
		return new String[]{
				mResources.getString(R.string.drawer_restore),
				mResources.getString(R.string.login),
				mResources.getString(R.string.drawer_voucher),
				mResources.getString(R.string.drawer_print_sub),
				mResources.getString(R.string.drawer_help)};
	}
}
