/*
 * Fills the three injected fields of a MagazineView, DeviceInfo, ReaderPreferences and
 * OrientationUtil, each from its own Provider. injectMembers checks for a null target and then
 * sets all three. The static inject methods each set a single field with no null check, for
 * callers that inject piecemeal.
 */
package com.dorvavo.magclonerreader.reader.views;

import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazineView_MembersInjector implements MembersInjector<MagazineView>
{
	private final Provider<DeviceInfo> mDeviceInfoProvider;
	private final Provider<ReaderPreferences> mReaderPreferencesProvider;
	private final Provider<OrientationUtil> mOrientationUtilProvider;

	public MagazineView_MembersInjector(Provider<DeviceInfo> mDeviceInfoProvider, Provider<ReaderPreferences> mReaderPreferencesProvider, Provider<OrientationUtil> mOrientationUtilProvider)
	{
		this.mDeviceInfoProvider = mDeviceInfoProvider;
		this.mReaderPreferencesProvider = mReaderPreferencesProvider;
		this.mOrientationUtilProvider = mOrientationUtilProvider;
	}

	public static MembersInjector<MagazineView> create(Provider<DeviceInfo> mDeviceInfoProvider, Provider<ReaderPreferences> mReaderPreferencesProvider, Provider<OrientationUtil> mOrientationUtilProvider)
	{
		return new MagazineView_MembersInjector(mDeviceInfoProvider, mReaderPreferencesProvider, mOrientationUtilProvider);
	}

	@Override
	public void injectMembers(MagazineView instance)
	{
		if(instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each provider is asked once per injectMembers call. The fields are set in this order,
		// but none of the assignments depends on another.
		instance.mDeviceInfo = mDeviceInfoProvider.get();
		instance.mReaderPreferences = mReaderPreferencesProvider.get();
		instance.mOrientationUtil = mOrientationUtilProvider.get();
	}

	/**
	 * Unlike injectMembers, a null instance here fails on the field write itself, not with the
	 * descriptive message.
	 */
	public static void injectMDeviceInfo(MagazineView instance, Provider<DeviceInfo> mDeviceInfoProvider)
	{
		instance.mDeviceInfo = mDeviceInfoProvider.get();
	}

	/**
	 * Sets only mReaderPreferences, leaving the other two fields as they were.
	 */
	public static void injectMReaderPreferences(MagazineView instance, Provider<ReaderPreferences> mReaderPreferencesProvider)
	{
		instance.mReaderPreferences = mReaderPreferencesProvider.get();
	}

	/**
	 * Sets only mOrientationUtil, the helper a MagazineView can use to choose its portrait or
	 * landscape layout.
	 */
	public static void injectMOrientationUtil(MagazineView instance, Provider<OrientationUtil> mOrientationUtilProvider)
	{
		instance.mOrientationUtil = mOrientationUtilProvider.get();
	}
}
