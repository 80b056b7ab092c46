package com.dorvavo.magclonerreader.datamodel

import android.os.Parcel
import android.os.Parcelable

data class Gdpr(
        var PocketmagsTC: GdprItem,
        var PocketmagsMarketing: GdprItem,
        var ClientMarketing: GdprItem,
        var TitleMarketing: GdprItem
) : Parcelable {
    /**
     * Reads the four items in the same order writeToParcel writes them; reordering either side
     * silently swaps the consents.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<GdprItem>(GdprItem::class.java.classLoader)!!,
            parcel.readParcelable<GdprItem>(GdprItem::class.java.classLoader)!!,
            parcel.readParcelable<GdprItem>(GdprItem::class.java.classLoader)!!,
            parcel.readParcelable<GdprItem>(GdprItem::class.java.classLoader)!!)

    // t&c  -> 1. event preference was false , or 2. Pocketmags marketing needs new answer
    fun showTermsAndConditions(): Boolean {
        // Terms are shown when they were declined, or when Pocketmags marketing needs re-asking,
        // even if the terms were accepted.
        if (!PocketmagsTC.EventPreference || PocketmagsMarketing.NeedsNewAnswer) {
            return true
        }
        return false
    }

    // Pocketmags marketing -> show is needs new answer is true
    fun showPocketmagsMarketing(): Boolean {
        if (PocketmagsMarketing.NeedsNewAnswer) {
            return true
        }
        return false
    }

    // Title marketing -> show if title marketing needs a new answer, and client marketing answer is false or needs a new answer
    fun showTitleMarketing(): Boolean {
        // Title marketing is asked only when it needs a new answer and client marketing is not an
        // accepted, current answer.
        if (TitleMarketing.NeedsNewAnswer && (!ClientMarketing.EventPreference || ClientMarketing.NeedsNewAnswer)) {
            return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(PocketmagsTC, flags)
        parcel.writeParcelable(PocketmagsMarketing, flags)
        parcel.writeParcelable(ClientMarketing, flags)
        parcel.writeParcelable(TitleMarketing, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android's parcel framework can find the factory.
     */
    companion object CREATOR : Parcelable.Creator<Gdpr> {
        override fun createFromParcel(parcel: Parcel): Gdpr {
            return Gdpr(parcel)
        }

        override fun newArray(size: Int): Array<Gdpr?> {
            return arrayOfNulls(size)
        }
    }
}
