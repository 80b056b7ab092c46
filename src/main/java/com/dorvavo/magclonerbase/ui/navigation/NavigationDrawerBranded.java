/*
 * Lists the branded drawer's items: HOME, LIBRARY and BOOKMARKS always come first, and
 * MORE_FROM_PUB, SETTINGS and HELP always come last.
 */
package com.dorvavo.magclonerbase.ui.navigation;

import android.content.Context;

import java.util.ArrayList;

/**
 * Drawer of the branded home: store, library, bookmarks, the account options the server allows,
 * more from the publisher, settings and help.
 */
public class NavigationDrawerBranded extends NavigationDrawerBase
{
	public NavigationDrawerBranded(Context context)
	{
		super(context);
	}

	@Override
	protected void addItems(ArrayList<NAVIGATION> items)
	{
		items.add(NAVIGATION.HOME);
		items.add(NAVIGATION.LIBRARY);
		items.add(NAVIGATION.BOOKMARKS);
		if (mServerAppInfo.showVoucher())
		{
			items.add(NAVIGATION.VOUCHER);
		}
		// The print subscriber login is a login too, so it follows the server's login switch
		if (mServerAppInfo.showLogin())
		{
			items.add(NAVIGATION.PRINT_SUB);
		}
		if (mServerAppInfo.showRestore())
		{
			items.add(NAVIGATION.RESTORE);
		}
		// Unlike the three checks above, this one asks AccountData instead of the server switches,
		// so it follows the account state.
		if (mAccountData.shouldShowLoginOption())
		{
			items.add(NAVIGATION.LOGIN);
		}
		items.add(NAVIGATION.MORE_FROM_PUB);
		items.add(NAVIGATION.SETTINGS);
		items.add(NAVIGATION.HELP);
	}
}
