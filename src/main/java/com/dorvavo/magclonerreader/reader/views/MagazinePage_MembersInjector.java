/*
 * Sets the injected DeviceInfo field of a MagazinePage from a Provider. injectMembers rejects a
 * null target with a NullPointerException, while the static injectMDeviceInfo writes the field
 * directly without that check.
 */
package com.dorvavo.magclonerreader.reader.views;

import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazinePage_MembersInjector implements MembersInjector<MagazinePage>
{
	private final Provider<DeviceInfo> mDeviceInfoProvider;

	public MagazinePage_MembersInjector(Provider<DeviceInfo> mDeviceInfoProvider)
	{
		this.mDeviceInfoProvider = mDeviceInfoProvider;
	}

	public static MembersInjector<MagazinePage> create(Provider<DeviceInfo> mDeviceInfoProvider)
	{
		return new MagazinePage_MembersInjector(mDeviceInfoProvider);
	}

	@Override
	public void injectMembers(MagazinePage instance)
	{
		if(instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is asked again on every call, so whether pages share one DeviceInfo depends
		// on how that provider is scoped.
		instance.mDeviceInfo = mDeviceInfoProvider.get();
	}

	public static void injectMDeviceInfo(MagazinePage instance, Provider<DeviceInfo> mDeviceInfoProvider)
	{
		instance.mDeviceInfo = mDeviceInfoProvider.get();
	}
}
