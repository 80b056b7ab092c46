/*
 * Presenter for custom-build issues. Whenever an issue is set, it also fetches the matching
 * CustomIssue from ServerDataCustomBuild. getFixedOrientation then uses that custom issue and the
 * screen size to pick the activity's orientation.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.pm.ActivityInfo;
import android.support.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import javax.inject.Inject;

class ReaderCustomPresenter extends ReaderBasePresenter<ReaderCustomPresenter.View> {

    /**
     * Filled by the members injector after construction, so it is null until injection; setIssue
     * dereferences it without a check.
     */
    @Inject
    ServerDataCustomBuild mServerDataCustomBuild;
    @Inject ReaderCustomPresenter() {
    }

    @Override
    public void init(View view) {
        super.init(view);
    }

    @Override
    protected void start() {
        super.start();

    }

    @Override
    void setIssue(@Nullable Issue issue) {
        super.setIssue(issue);
        // The issue may be null and is passed through unchanged, together with a fixed true flag;
        // the base setIssue has already run when this lookup happens.
        setCustomIssue(mServerDataCustomBuild.getCustomIssue(issue, true));
    }

    /**
     * Cases: no custom issue gives sensor portrait; a landscape issue gives sensor landscape; a
     * portrait issue on an extra-large screen gives sensor portrait; any other portrait case
     * returns unspecified, leaving the choice to the system.
     */
    int getFixedOrientation () {
        if (mCustomIssue == null) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        if (mCustomIssue.isLandscape()) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else {
            if (mDeviceInfo.isXLargeScreen()) {
                return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            } else {
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        }
    }

    // Gets
    CustomIssue getCustomIssue () {
        return mCustomIssue;
    }
    // Mvp
    interface View extends ReaderBasePresenter.View {
    }
}
