/*
 * Holds one checked-out item as nullable strings plus optional nested SearchBibData and
 * BibAvailabilityFormat objects, and carries it across Android Parcel boundaries. writeToParcel
 * writes the five leading strings, then each nested object behind a 1/0 presence flag, then
 * barcode. The Parcel constructor reads back in exactly that order, so any field change must be
 * made in both places.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class CheckedOutItem (
        val checkoutId: String? = null,
        val metadataId: String? = null,
        val copy: String? = null,
        val volume: String? = null,
        val dueDate: String? = null,
        var searchBibData: SearchBibData? = null,
        var bibAvailabilityFormat: BibAvailabilityFormat? = null,
        var barcode: String? = null
) : Parcelable {
    /**
     * Each presence int decides whether the nested CREATOR is called; a 0 gives null without
     * reading further for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            SearchBibData.CREATOR.createFromParcel(parcel)
        }
        else {
            null
        },
        if (parcel.readInt() != 0) {
            BibAvailabilityFormat.CREATOR.createFromParcel(parcel)
        }
        else {
            null
        },
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkoutId)
        parcel.writeString(metadataId)
        parcel.writeString(copy)
        parcel.writeString(volume)
        parcel.writeString(dueDate)
        // For example, a null searchBibData writes only a 0, so the reader moves straight to the
        // bibAvailabilityFormat flag.
        searchBibData?.let { SearchBibData ->
            parcel.writeInt(1)
            SearchBibData.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        bibAvailabilityFormat?.let { BibAvailabilityFormat ->
            parcel.writeInt(1)
            BibAvailabilityFormat.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // barcode comes last to match the final readString in the Parcel constructor.
        parcel.writeString(barcode)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CheckedOutItem>
    {
        override fun createFromParcel(parcel: Parcel): CheckedOutItem {
            return CheckedOutItem(parcel)
        }
        override fun newArray(size: Int): Array<CheckedOutItem?> {
            return arrayOfNulls(size)
        }
    }
}
