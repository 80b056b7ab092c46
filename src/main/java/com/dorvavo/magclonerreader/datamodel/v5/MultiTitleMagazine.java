/*
 * Extends Magazine with two more cover thumbnail values. When parcelled, these are appended after
 * the superclass data. Each getter passes one thumbnail value and a folder constant to
 * ImagePathBuilder, which builds the cover URL.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

/**
 * Object for a multi-title magazine. This also includes the variables for pulling the other cover URLs
 * Same as single-title-magazine but it has two extra cover URLs defined in {@link #ThumbnailUrl2} and {@link #ThumbnailUrl3}
 */
public class MultiTitleMagazine extends Magazine {

    protected String ThumbnailUrl2;
    protected String ThumbnailUrl3;

    /**
     * super(in) must run first so Magazine's fields are consumed before the two extra strings;
     * this mirrors writeToParcel, where the superclass writes before these fields.
     */
    public MultiTitleMagazine(Parcel in) {
        super(in);
        ThumbnailUrl2 = in.readString();
        ThumbnailUrl3 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ThumbnailUrl2);
        dest.writeString(ThumbnailUrl3);
    }

    /**
     * Own CREATOR so that unparcelling through this class builds a MultiTitleMagazine and reads
     * the two extra strings.
     */
    public static final Parcelable.Creator<MultiTitleMagazine> CREATOR = new Parcelable.Creator<MultiTitleMagazine>() {
        @Override
        public MultiTitleMagazine createFromParcel(Parcel in) {
            return new MultiTitleMagazine(in);
        }

        @Override
        public MultiTitleMagazine[] newArray(int size) {
            return new MultiTitleMagazine[size];
        }
    };

    /**
     * The second thumbnail with the MID folder; the LOW variant below differs only in the folder
     * constant.
     */
    public String getMidCoverUrl2() {
            return ImagePathBuilder.getIssueCoverUrl(ThumbnailUrl2, PathBuilderBase.FOLDER.MID);
    }

    public String getLowCoverUrl2() {
        return ImagePathBuilder.getIssueCoverUrl(ThumbnailUrl2, PathBuilderBase.FOLDER.LOW);
    }

    /**
     * Same as the second-cover getters, but for the third thumbnail value.
     */
    public String getMidCoverUrl3() {
            return ImagePathBuilder.getIssueCoverUrl(ThumbnailUrl3, PathBuilderBase.FOLDER.MID);
    }
    public String getLowCoverUrl3() {
        return ImagePathBuilder.getIssueCoverUrl(ThumbnailUrl3, PathBuilderBase.FOLDER.LOW);
    }
}
