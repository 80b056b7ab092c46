/*
 * Holds one gallery image linked to an issue hyperlink and page, with two image paths, a sort
 * order and Picker items, and moves between components as a Parcelable. Only the id, original path
 * and picker list are readable from outside.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

public class IssueGalleryImage implements Parcelable {
    private int Id;
    private int IssueHyperlinkId;
    private int PageNumber;
    private String Path;
    private String OriginalPath;
    private int SortOrder;

    private ArrayList<Picker> ListGalleryPickerItems;

    /**
     * Reads three ints, two strings, the sort order and then the picker list, mirroring
     * writeToParcel exactly; the list is created first so readTypedList has a target to fill.
     */
    public IssueGalleryImage(Parcel in) {
        Id = in.readInt();
        IssueHyperlinkId = in.readInt();
        PageNumber = in.readInt();
        Path = in.readString();
        OriginalPath = in.readString();
        SortOrder = in.readInt();
        ListGalleryPickerItems = new ArrayList<>();
        in.readTypedList(getListGalleryPickerItems(), Picker.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(IssueHyperlinkId);
        dest.writeInt(PageNumber);
        dest.writeString(Path);
        dest.writeString(OriginalPath);
        dest.writeInt(SortOrder);
        // The picker list must stay last, matching the constructor, which reads it after
        // SortOrder.
        dest.writeTypedList(ListGalleryPickerItems);
    }

    public static final Parcelable.Creator<IssueGalleryImage> CREATOR = new Parcelable.Creator<IssueGalleryImage>() {
        @Override
        public IssueGalleryImage createFromParcel(Parcel in) {
            return new IssueGalleryImage(in);
        }

        @Override
        public IssueGalleryImage[] newArray(int size) {
            return new IssueGalleryImage[size];
        }
    };

    /**
     * @return the originalPath
     */
    public String getOriginalPath() {
        return OriginalPath;
    }

    /**
     * @return the listGalleryPickerItems
     */
    public ArrayList<Picker> getListGalleryPickerItems() {
        // Returns the live list; the Parcel constructor also fills it through this getter.
        return ListGalleryPickerItems;
    }

    public int getId() {
        return Id;
    }
}
