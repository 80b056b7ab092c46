/*
 * Parcelable id and name pair, nested in StoreCategory.SubCategories and parcelled along with it.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sub category of a store category.
 */
public class StoreSubCategory implements Parcelable {
    public int Id;
    public String Name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads the id and then the name, in this order.
        dest.writeInt(Id);
        dest.writeString(Name);
    }

    protected StoreSubCategory(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
    }

    /**
     * StoreCategory passes this CREATOR to createTypedArrayList to rebuild its sub category list.
     */
    public static final Parcelable.Creator<StoreSubCategory> CREATOR = new Parcelable.Creator<StoreSubCategory>() {
        @Override
        public StoreSubCategory createFromParcel(Parcel in) {
            return new StoreSubCategory(in);
        }

        @Override
        public StoreSubCategory[] newArray(int size) {
            return new StoreSubCategory[size];
        }
    };
}
