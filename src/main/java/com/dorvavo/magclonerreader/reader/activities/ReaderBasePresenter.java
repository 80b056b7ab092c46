/*
 * Measures how long a reader stays on each page and in a whole session, and reports both to the
 * analytics suite. start() stamps the session and page start times from the view's clock. Each
 * trackPageReadTime call measures from the last page stamp and then moves the stamp forward.
 * onPause reports the time since start(). Neither report is sent while no issue has been set.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.support.annotation.Nullable;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

abstract class ReaderBasePresenter<T extends ReaderBasePresenter.View>
        extends BasePresenter<T> {

    /**
     * In the same units as the view's clock; reported times are these units divided by 1000.
     */
    private final static int MINIMUM_PAGE_READ_TIME = 1000;

    @Nullable
    protected CustomIssue mCustomIssue;
    @Nullable
    private Issue mIssue;

    @Inject
    AnalyticsSuite mAnalyticsSuite;

    @Inject
    DeviceInfo mDeviceInfo;

    private long mStartReadTime;

    private long mStartPageReadTime;

    @Override
    protected void start() {
        mStartReadTime = mStartPageReadTime = mView.getCurrentTime();
    }

    void setIssue(@Nullable Issue issue) {
        mIssue = issue;
    }

    protected void setCustomIssue(@Nullable CustomIssue customIssue) {
        mCustomIssue = customIssue;
    }

    void trackPageReadTime(int pageNumber) {
        if (mIssue == null) return;
        // Stays 0 until start() runs, so page calls made before it report nothing and set no
        // stamp.
        if (mStartPageReadTime > 0) {
            long pageTime = mView.getCurrentTime() - mStartPageReadTime;

            // A page held exactly 1000 is not reported; 2500 is reported as 2 after integer
            // division.
            if (pageTime > MINIMUM_PAGE_READ_TIME) {
                pageTime = pageTime / 1000;
                mAnalyticsSuite.pageReadTime(mIssue, mCustomIssue != null, pageNumber, pageTime);
            }
            // The stamp is reset even when the page was too short to report.
            mStartPageReadTime = mView.getCurrentTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Measured from start(), and truncated, so 1999 reports 1.
        long totalTime = (mView.getCurrentTime() - mStartReadTime) / 1000;
        if (mIssue == null) return;
        mAnalyticsSuite.issueReadTime(mIssue, mCustomIssue != null, totalTime);
    }

    interface View extends BaseView {

        long getCurrentTime();

    }

}
