/*
 * Lists the newsstand drawer's items and injects the two extra dependencies this subclass
 * declares.
 */
package com.dorvavo.magclonerbase.ui.navigation;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Drawer of the newsstand (PM) home: store, library, issues on the device, bookmarks, the user's
 * own magazines, the voucher and restore options the server allows, settings and help.
 */
public class NavigationDrawerPM extends NavigationDrawerBase
{
	@Inject DeviceInfo mDeviceInfo;
	@Inject LayoutInflater mLayoutInflater;

	public NavigationDrawerPM(Context context)
	{
		super(context);
	}

	/**
	 * The body is the same as the base version, but here this is typed NavigationDrawerPM. Java
	 * therefore picks the component's inject overload for that type at compile time, which is what
	 * fills mDeviceInfo and mLayoutInflater as well as the base fields.
	 */
	@Override
	protected void onInject()
	{
		((BaseApplication) mContext.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(mContext))
				.inject(this);
	}

	@Override
	protected void addItems(ArrayList<NAVIGATION> items)
	{
		items.add(NAVIGATION.HOME);
		items.add(NAVIGATION.LIBRARY);
		items.add(NAVIGATION.ON_DEVICE);
		items.add(NAVIGATION.BOOKMARKS);
		items.add(NAVIGATION.MY_POCKETMAGS);
		// This drawer never lists LOGIN or PRINT_SUB, whatever the server's login switch says.
		if (mServerAppInfo.showVoucher())
		{
			items.add(NAVIGATION.VOUCHER);
		}
		if (mServerAppInfo.showRestore())
		{
			items.add(NAVIGATION.RESTORE);
		}
		items.add(NAVIGATION.SETTINGS);
		items.add(NAVIGATION.HELP);
	}
}
