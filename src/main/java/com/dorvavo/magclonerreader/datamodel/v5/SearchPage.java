/*
 * One matching page in a search result, holding the page number and description text, parcelled
 * inside SearchIssue.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchPage implements Parcelable {
    public int PageNumber;
    public String Description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PageNumber);
        dest.writeString(Description);
    }

    /**
     * Reads the number and then the description, mirroring writeToParcel.
     */
    public SearchPage(Parcel in) {
        PageNumber = in.readInt();
        Description = in.readString();
    }

    public static final Parcelable.Creator<SearchPage> CREATOR = new Parcelable.Creator<SearchPage>() {
        @Override
        public SearchPage createFromParcel(Parcel in) {
            return new SearchPage(in);
        }

        @Override
        public SearchPage[] newArray(int size) {
            return new SearchPage[size];
        }
    };
}
