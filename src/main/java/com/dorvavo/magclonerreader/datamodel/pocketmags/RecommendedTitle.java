/*
 * Extends Magazine with ReferredName and keeps it across parcelling. It does so by chaining to
 * Magazine's parcel code and then writing or reading the one extra string.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Magazine;

/**
 * A title recommended to the user. ReferredName is the title the recommendation comes from (shown
 * as "popular with ..."), or null for a plain top seller.
 */
public class RecommendedTitle extends Magazine {

    /**
     * Public and mutable; null means the title is a plain top seller.
     */
    public String ReferredName;

    /**
     * The superclass reads its fields first, so ReferredName comes after them here and in
     * writeToParcel.
     */
    protected RecommendedTitle(Parcel in) {
        super(in);
        ReferredName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ReferredName);
    }

    /**
     * Without this CREATOR, reading a parcel through Magazine's creator would build a plain
     * Magazine and drop ReferredName.
     */
    public static final Parcelable.Creator<RecommendedTitle> CREATOR = new Parcelable.Creator<RecommendedTitle>() {
        @Override
        public RecommendedTitle createFromParcel(Parcel in) {
            return new RecommendedTitle(in);
        }

        @Override
        public RecommendedTitle[] newArray(int size) {
            return new RecommendedTitle[size];
        }
    };
}
