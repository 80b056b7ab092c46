/*
 * Parcelable category that carries its sub categories and its store web page. writeToParcel and
 * the parcel constructor must keep the same field order, and the sub categories are rebuilt
 * through StoreSubCategory.CREATOR.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A store category with its sub categories; travels in fragment arguments as a Parcelable.
 */
public class StoreCategory implements Parcelable {
    public int Id;
    public String Name;
    /**
     * A typed list, so each entry is written through its own writeToParcel.
     */
    public ArrayList<StoreSubCategory> SubCategories;
    /**
     * Private and read only through getFullSlugUrl, which parses it again on every call.
     */
    private String FullSlugURL;

    /**
     * The category's page on the store web site. Throws NullPointerException when the response
     * carried no slug URL; the indexing callers catch it.
     */
    public Uri getFullSlugUrl() {
        return Uri.parse(FullSlugURL);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads these four values in this same order, so a new field must be added
        // at the same place in both methods or every later value shifts.
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeTypedList(SubCategories);
        dest.writeString(FullSlugURL);
    }

    /**
     * Reads in the order writeToParcel writes; a null list comes back as null.
     */
    protected StoreCategory(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        // Each entry is rebuilt through StoreSubCategory.CREATOR, which must match how
        // writeTypedList wrote it.
        SubCategories = in.createTypedArrayList(StoreSubCategory.CREATOR);
        FullSlugURL = in.readString();
    }

    public static final Parcelable.Creator<StoreCategory> CREATOR = new Parcelable.Creator<StoreCategory>() {
        @Override
        public StoreCategory createFromParcel(Parcel in) {
            return new StoreCategory(in);
        }

        @Override
        public StoreCategory[] newArray(int size) {
            return new StoreCategory[size];
        }
    };
}
