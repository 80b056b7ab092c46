/*
 * Holds an int id, two flags and three nullable strings, and moves them through a Parcel;
 * writeToParcel and the Parcel constructor must keep one field order.
 */
package com.dorvavo.magclonerreader.datamodel

import android.os.Parcel
import android.os.Parcelable

data class GdprItem(
        var EventId: Int,
        var EventPreference: Boolean,
        var Description: String?,
        var Label: String?,
        var ShortText: String?,
        var NeedsNewAnswer: Boolean
) : Parcelable {
    /**
     * Any nonzero byte reads as true, so a flag written as 1 comes back true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(EventId)
        parcel.writeByte(if (EventPreference) 1 else 0)
        // A null string written here comes back as null from readString.
        parcel.writeString(Description)
        parcel.writeString(Label)
        parcel.writeString(ShortText)
        parcel.writeByte(if (NeedsNewAnswer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<GdprItem> {
        override fun createFromParcel(parcel: Parcel): GdprItem {
            return GdprItem(parcel)
        }

        override fun newArray(size: Int): Array<GdprItem?> {
            return arrayOfNulls(size)
        }
    }
}
