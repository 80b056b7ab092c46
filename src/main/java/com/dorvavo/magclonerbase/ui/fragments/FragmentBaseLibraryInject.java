/*
 * Shared base for the library fragments. It declares seven injected helpers as protected fields so
 * that subclasses can use them: library utilities, request clients, app and device info, archived
 * items, file tools and preferences. onInject fills them by asking the application's component for
 * an activity subcomponent built around the hosting activity.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

/**
 * Base of the library screens (owned issues, issues on the device, library titles): holds what
 * they share and injects it.
 */
public abstract class FragmentBaseLibraryInject extends BaseFragment {

    @Inject protected LibraryUtils mLibraryUtils;
    @Inject protected AppRequests mAppRequests;
    @Inject protected AppInfo mAppInfo;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected ArchivedItems mArchivedItems;
    @Inject protected FileTools mFileTools;
    @Inject protected MCPreferences mPreferences;

    /**
     * Needs getActivity() to be non-null, so it only works while the fragment is attached. Each
     * call builds a new subcomponent with an ActivityModule for the current activity.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }
}
