/*
 * Parcelable article holding its page span, title and text. writeToParcel and the parcel
 * constructor must use the same field order.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text-mode article spanning the pages PageFrom to PageTo, inclusive.
 */
public class Article implements Parcelable {
    /**
     * PageFrom and PageTo are both included, so an article on one page has PageFrom equal to
     * PageTo.
     */
    public int PageFrom;
    public int PageTo;
    public String Content;
    public String Title;

    public Article(int pageFrom, int pageTo, String content, String title) {
        PageFrom = pageFrom;
        PageTo = pageTo;
        Content = content;
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as two ints and then two strings, in the order the parcel constructor reads
        // them.
        dest.writeInt(PageFrom);
        dest.writeInt(PageTo);
        dest.writeString(Content);
        dest.writeString(Title);
    }

    /**
     * Reads in writeToParcel's order, so a change to one method must be made in the other.
     */
    protected Article(Parcel in) {
        PageFrom = in.readInt();
        PageTo = in.readInt();
        Content = in.readString();
        Title = in.readString();
    }

    /**
     * Lets an Article in a list, bundle or intent come back as an Article.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
