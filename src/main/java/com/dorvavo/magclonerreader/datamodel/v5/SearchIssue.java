/*
 * One issue in search results: id, Guid, name, matching SearchPage entries and an Issue. It is
 * parcelled inside SearchTitle's list.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

public class SearchIssue implements Parcelable {
    public int Id;
    public String Guid;
    public String Name;
    public ArrayList<SearchPage> SearchResults;

    public Issue issue;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Guid);
        dest.writeString(Name);
        dest.writeTypedList(SearchResults);
        dest.writeParcelable(issue, flags);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, filling a fresh list for the
     * SearchPage entries.
     */
    public SearchIssue(Parcel in) {
        Id = in.readInt();
        Guid = in.readString();
        Name = in.readString();
        SearchResults = new ArrayList<>();
        in.readTypedList(SearchResults, SearchPage.CREATOR);
        // Issue's class loader is passed so the parcel can build the Issue instance.
        issue = in.readParcelable(Issue.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchIssue> CREATOR = new Parcelable.Creator<SearchIssue>() {
        @Override
        public SearchIssue createFromParcel(Parcel in) {
            return new SearchIssue(in);
        }

        @Override
        public SearchIssue[] newArray(int size) {
            return new SearchIssue[size];
        }
    };
}
