/*
 * Holds one page number and the Picker items attached to it, and is parcelled inside
 * CustomScrollPage lists.
 */
package com.dorvavo.magclonerreader.datamodel.custombuild;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

public class CustomPage implements Parcelable{
    private int mPage;
    private ArrayList<Picker> mPickerArrayList = new ArrayList<>();

    public CustomPage(int page) {
        setPage(page);
    }

    /**
     * Reads the page number, then fills a fresh list with Pickers, matching the order
     * writeToParcel uses; readTypedList needs a non-null list to fill.
     */
    public CustomPage(Parcel in) {
        mPage = in.readInt();
        mPickerArrayList = new ArrayList<>();
        in.readTypedList(mPickerArrayList, Picker.CREATOR);
    }

    public int getPage() {

        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    /**
     * Returns the live list, so callers can add Pickers in place.
     */
    public ArrayList<Picker> getPicker() {
        return mPickerArrayList;
    }

    public void setPicker(ArrayList<Picker> arrayList) {
        this.mPickerArrayList = arrayList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPage);
        // Page number goes first so the Parcel constructor can read it before the list.
        dest.writeTypedList(mPickerArrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomPage> CREATOR = new Parcelable.Creator<CustomPage>() {
        @Override
        public CustomPage createFromParcel(Parcel in) {
            return new CustomPage(in);
        }

        @Override
        public CustomPage[] newArray(int size) {
            return new CustomPage[size];
        }
    };
}
