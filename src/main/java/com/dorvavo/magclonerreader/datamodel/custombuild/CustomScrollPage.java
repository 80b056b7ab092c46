/*
 * Groups the CustomPage entries shown at one scroll position, with an int scroll type; CustomIssue
 * counts these entries and treats a scroll page with more than one as vertical. It is parcelled
 * inside CustomIssue.
 */
package com.dorvavo.magclonerreader.datamodel.custombuild;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomScrollPage implements Parcelable {
    private ArrayList<CustomPage> customPages = new ArrayList<>();
    /**
     * Only the value 1 has a meaning in this class; new instances start at 0, which is not a jump.
     */
    private int scrollType;
    private static final int SCROLL_JUMP = 1;

    public CustomScrollPage() {
    }

    /**
     * Reads the page list then the scroll type, the same order writeToParcel writes them.
     */
    public CustomScrollPage(Parcel in) {
        customPages = new ArrayList<>();
        in.readTypedList(customPages, CustomPage.CREATOR);
        scrollType = in.readInt();
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

    /**
     * True only when scrollType equals 1.
     */
    public boolean getIsJump() {
        return (this.scrollType == SCROLL_JUMP);
    }

    public ArrayList<CustomPage> getCustomPages() {
        return customPages;
    }

    /**
     * Linear scan by page number, e.g. with pages 4 and 5 a query for 5 returns true and 6 returns
     * false; a null list returns false.
     */
    public boolean containsPage(int page){
        if (customPages == null){
            return false;
        }
        for (CustomPage customPage : customPages){
            if (customPage.getPage() == page){
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(customPages);
        dest.writeInt(scrollType);
    }

    public static final Parcelable.Creator<CustomScrollPage> CREATOR = new Parcelable.Creator<CustomScrollPage>() {
        @Override
        public CustomScrollPage createFromParcel(Parcel in) {
            return new CustomScrollPage(in);
        }

        @Override
        public CustomScrollPage[] newArray(int size) {
            return new CustomScrollPage[size];
        }
    };
}
