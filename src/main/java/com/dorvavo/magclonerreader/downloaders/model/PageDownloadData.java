/*
 * Holds what one page download needs: a page number, an Issue, an optional CustomIssue, a list of
 * Picker objects and a retina-images flag. The values are set once through one of two constructors
 * and read back through getters, and equality looks only at the page number.
 */
package com.dorvavo.magclonerreader.downloaders.model;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;

import java.util.ArrayList;

/**
 * Simple class used to hold page download information
 */

public class PageDownloadData {
    private int mPage;
    private Issue mIssue;
    private CustomIssue mCustomIssue;
    private ArrayList<Picker> mPicker;
    private boolean mRetinaImages;

    /**
     * Leaves the CustomIssue null and the retina flag false.
     */
    public PageDownloadData(int page, Issue issue, ArrayList<Picker> picker) {
        mPage = page;
        mIssue = issue;
        mPicker = picker;
    }

    public PageDownloadData(int page, Issue issue, CustomIssue customIssue, ArrayList<Picker> picker, boolean retinaImages) {
        mPage = page;
        mIssue = issue;
        mCustomIssue = customIssue;
        mPicker = picker;
        mRetinaImages = retinaImages;
    }

    /**
     * Only the page is compared, so page 3 of one issue equals page 3 of any other issue; the
     * issue, pickers and flags play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PageDownloadData))
            return false;

        return ((PageDownloadData) o).mPage == mPage;
    }

    public int getPage() {
        return mPage;
    }

    public Issue getIssue() {
        return mIssue;
    }

    public ArrayList<Picker> getPicker() {
        return mPicker;
    }

    public CustomIssue getCustomIssue() {
        return mCustomIssue;
    }

    public boolean isRetinaImages() {
        return mRetinaImages;
    }
}
