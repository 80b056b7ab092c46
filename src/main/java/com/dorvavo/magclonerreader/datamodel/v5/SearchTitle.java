/*
 * Search result for one title, holding its id, Guid, name and matching issues. Parcelling nests
 * three levels deep: each SearchIssue writes its own SearchPage list.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchTitle implements Parcelable {
    public int Id;
    public String Guid;
    public String Name;
    public ArrayList<SearchIssue> Issues;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Guid);
        dest.writeString(Name);
        dest.writeTypedList(Issues);
    }

    /**
     * Reads the same order writeToParcel uses, with the issue list filled fresh through
     * SearchIssue.CREATOR.
     */
    public SearchTitle(Parcel in) {
        Id = in.readInt();
        Guid = in.readString();
        Name = in.readString();
        Issues = new ArrayList<>();
        in.readTypedList(Issues, SearchIssue.CREATOR);
    }

    public static final Parcelable.Creator<SearchTitle> CREATOR = new Parcelable.Creator<SearchTitle>() {
        @Override
        public SearchTitle createFromParcel(Parcel in) {
            return new SearchTitle(in);
        }

        @Override
        public SearchTitle[] newArray(int size) {
            return new SearchTitle[size];
        }
    };
}
