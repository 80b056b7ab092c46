/*
 * Builds a left-edge navigation drawer whose items a subclass chooses, and rebuilds the list each
 * time the drawer starts to open. The constructor injects dependencies through onInject.
 * initNavigationDrawer must then run once with the activity; only after that may open, setLocked
 * and the toggle forwarding methods be called. mItems and the list adapter always hold the same
 * items in the same order, so a list position indexes mItems directly.
 */
package com.dorvavo.magclonerbase.ui.navigation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Side menu of the home screens: the items of a subclass in the list of the layout's DrawerLayout
 * (R.id.drawer_layout, R.id.drawer_list). A tapped item closes the drawer and goes to the
 * iNavigationDrawerCallback; a closed drawer is reported as CLOSED_DRAWER.
 */
public abstract class NavigationDrawerBase
{
	/**
	 * CLOSED_DRAWER is never added as an item; it is only sent to the callback when the drawer
	 * closes. Neither it nor OTHER has a label case of its own in getItemName.
	 */
	public enum NAVIGATION
	{
		HOME, LIBRARY, ON_DEVICE, BOOKMARKS, MY_POCKETMAGS, VOUCHER, PRINT_SUB, RESTORE, LOGIN, MORE_FROM_PUB, SETTINGS, HELP, CLOSED_DRAWER, OTHER
	}

	@Inject ServerAppInfo mServerAppInfo;
	@Inject AppInfo mAppInfo;
	@Inject UserPreferences mUserPreferences;
	@Inject AppRequests mAppRequests;
	@Inject AccountData mAccountData;
	@Inject LoginTools mLoginTools;

	protected final Context mContext;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private iNavigationDrawerCallback mCallback;

	/**
	 * Rebuilt in place by updateItems; its positions are the adapter's positions.
	 */
	private final ArrayList<NAVIGATION> mItems = new ArrayList<>();
	/**
	 * Null until setCurrentNavigationOption is first called. It is kept even when the option is
	 * not in the list, so the option is checked again if a later rebuild adds it.
	 */
	private NAVIGATION mCurrentNavigationOption;

	public NavigationDrawerBase(Context context)
	{
		mContext = context;
		// Runs before any subclass field initializers, so a subclass's injected fields must not
		// have initial values, or those values would overwrite what was injected.
		onInject();
	}

	protected void onInject()
	{
		((BaseApplication) mContext.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(mContext))
				.inject(this);
	}

	/**
	 * The items of this drawer, in order. Called each time the drawer starts to open, so the server
	 * switches and the login state of that moment apply.
	 */
	protected abstract void addItems(ArrayList<NAVIGATION> items);

	/**
	 * The activity's current layout must contain R.id.drawer_layout and R.id.drawer_list, and
	 * callback must be non-null, because both listeners call it without checking.
	 */
	public void initNavigationDrawer(Bundle savedInstanceState, AppCompatActivity activity, iNavigationDrawerCallback callback)
	{
		mCallback = callback;
		mDrawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) activity.findViewById(R.id.drawer_list);

		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Closing first means onDrawerClosed fires later and sends CLOSED_DRAWER, so the
				// callback receives the chosen item and then CLOSED_DRAWER.
				mDrawerLayout.closeDrawer(GravityCompat.START);
				mCallback.onNavigation(mItems.get(position));
			}
		});

		mDrawerToggle = new ActionBarDrawerToggle(activity, mDrawerLayout, R.string.drawer_open, R.string.drawer_close)
		{
			@Override
			public void onDrawerClosed(View drawerView)
			{
				super.onDrawerClosed(drawerView);
				mCallback.onNavigation(NAVIGATION.CLOSED_DRAWER);
			}

			@Override
			public void onDrawerStateChanged(int newState)
			{
				super.onDrawerStateChanged(newState);
				// Rebuilds only when the drawer starts moving from closed, as with a drag or
				// openDrawer. While an open drawer is dragged shut, isDrawerOpen is still true, so
				// its items stay as they are.
				if (newState != DrawerLayout.STATE_IDLE && !mDrawerLayout.isDrawerOpen(GravityCompat.START))
				{
					updateItems();
				}
			}
		};
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		if (activity.getSupportActionBar() != null)
		{
			activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			activity.getSupportActionBar().setHomeButtonEnabled(true);
		}

		// Fills the list once, before the user first opens the drawer.
		updateItems();
	}

	private void updateItems()
	{
		mItems.clear();
		addItems(mItems);

		ArrayList<String> names = new ArrayList<>();
		for (NAVIGATION item : mItems)
		{
			names.add(mContext.getString(getItemName(item)));
		}
		// A fresh adapter carries no checked item, so the current option is marked again below.
		mDrawerList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_activated_1, names));

		if (mCurrentNavigationOption != null)
		{
			setCurrentNavigationOption(mCurrentNavigationOption);
		}
	}

	private int getItemName(NAVIGATION item)
	{
		switch (item)
		{
			case LIBRARY:
				return R.string.drawer_library;
			case ON_DEVICE:
				return R.string.drawer_on_device;
			case BOOKMARKS:
				return R.string.bookmarks;
			case MY_POCKETMAGS:
				return R.string.pm_drawer_my_pocketmags;
			case VOUCHER:
				return R.string.drawer_voucher;
			case PRINT_SUB:
				return R.string.drawer_print_sub;
			case RESTORE:
				return R.string.drawer_restore;
			case LOGIN:
				return R.string.login;
			case MORE_FROM_PUB:
				return R.string.menu_more_from_publisher;
			case SETTINGS:
				return R.string.settings_title;
			case HELP:
				return R.string.drawer_help;
			// HOME, CLOSED_DRAWER and OTHER all show the home label.
			default:
				return R.string.drawer_home;
		}
	}

	/**
	 * Marks the item of the screen now shown; an option that is not in the list clears the mark.
	 */
	public void setCurrentNavigationOption(NAVIGATION navigationOption)
	{
		mCurrentNavigationOption = navigationOption;
		int position = mItems.indexOf(navigationOption);
		if (position >= 0)
		{
			mDrawerList.setItemChecked(position, true);
		}
		else
		{
			mDrawerList.clearChoices();
		}
	}

	/**
	 * A locked drawer stays closed and ignores swipes and the toolbar button.
	 */
	public void setLocked(boolean locked)
	{
		mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	public void open()
	{
		updateItems();
		// The rebuild comes before opening so the list is current as it slides in; the state
		// change this causes may rebuild it once more.
		mDrawerLayout.openDrawer(GravityCompat.START);
	}

	/**
	 * This method, onConfigurationChanged and onOptionsItemSelected all need initNavigationDrawer
	 * to have run, since mDrawerToggle is only set there.
	 */
	public void onPostCreate()
	{
		mDrawerToggle.syncState();
	}

	public void onConfigurationChanged(Configuration newConfig)
	{
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * @return true when the item was the toolbar's drawer button
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return mDrawerToggle.onOptionsItemSelected(item);
	}
}
