/*
 * Bundles an Issue with an ordered list of scroll pages, each holding one or more CustomPage
 * entries, plus a landscape flag, so the whole layout can be passed between Android components as
 * a Parcelable. getNumDownloadPages totals the pages across all scroll pages. hasVerticalPages
 * reports whether any scroll page stacks more than one page and caches that answer in an int that
 * is also written to the parcel. Equality depends only on the wrapped Issue.
 */
package com.dorvavo.magclonerreader.datamodel.custombuild;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

public class CustomIssue implements Parcelable{
    private ArrayList<CustomScrollPage> mScrollPages = new ArrayList<>();
    private Issue mIssue;

    private boolean isLandscape = false;

    private static final int HAS_VERTICAL_PAGES = 1;
    private static final int NO_VERTICAL_PAGES = 2;
    /**
     * 0 means not yet computed (the int default for new instances), 1 means vertical pages exist,
     * 2 means none; the value is parcelled so a computed answer survives unparcelling.
     */
    private int mHasVerticalPages;

    /**
     * Reads in exactly the order writeToParcel writes: scroll page list, Issue, landscape byte,
     * cached flag; changing one side without the other misaligns every later field.
     */
    protected CustomIssue(Parcel in) {
        mScrollPages = in.createTypedArrayList(CustomScrollPage.CREATOR);
        mIssue = in.readParcelable(Issue.class.getClassLoader());
        isLandscape = in.readByte() != 0;
        mHasVerticalPages = in.readInt();
    }

    /**
     * Sums the CustomPage count of every scroll page, e.g. scroll pages holding 2, 1 and 3 pages
     * give 6; an empty list gives 0.
     */
    public int getNumDownloadPages(){
        int numPages = 0;
        for (CustomScrollPage page : getScrollPages()){
            numPages += page.getCustomPages().size();
        }
        return numPages;
    }

    public CustomIssue(@NonNull Issue issue){
        setIssue(issue);
    }

    public ArrayList<CustomScrollPage> getScrollPages() {
        return mScrollPages;
    }

    /**
     * Stores the given list reference, so later changes by the caller show up here.
     */
    public void setScrollPages(ArrayList<CustomScrollPage> scrollPages) {
        mScrollPages = scrollPages;
    }

    public Issue getIssue() {
        return mIssue;
    }

    public void setIssue(Issue issue) {
        mIssue = issue;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    /**
     * Two instances are equal when their Issues are equal by Issue.equals; if this object's Issue
     * is null the NullPointerException is caught and the result is false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CustomIssue))
            return false;
        try {
            CustomIssue customIssue = (CustomIssue)obj;
            return getIssue().equals(customIssue.getIssue());
        }catch (NullPointerException e){
            return false;
        }
    }

    /**
     * Scans only while the cache is 0; e.g. scroll pages sized 1 and 2 store 1 and return true,
     * sizes 1 and 1 store 2 and return false, and later calls return the stored answer without
     * rescanning.
     */
    public boolean hasVerticalPages(){
        if (mHasVerticalPages > 0){
            return mHasVerticalPages == HAS_VERTICAL_PAGES;
        } else {
            for (CustomScrollPage customScrollPage : mScrollPages){
                if (customScrollPage.getCustomPages().size() > 1){
                    mHasVerticalPages = HAS_VERTICAL_PAGES;
                    return true;
                }
            }
            mHasVerticalPages = NO_VERTICAL_PAGES;
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mScrollPages);
        dest.writeParcelable(mIssue, flags);
        // Parcel has no boolean writer here, so the flag travels as byte 1 or 0.
        dest.writeByte((byte) (isLandscape ? 1 : 0));
        dest.writeInt(mHasVerticalPages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomIssue> CREATOR = new Parcelable.Creator<CustomIssue>() {
        @Override
        public CustomIssue createFromParcel(Parcel in) {
            return new CustomIssue(in);
        }

        @Override
        public CustomIssue[] newArray(int size) {
            return new CustomIssue[size];
        }
    };
}
