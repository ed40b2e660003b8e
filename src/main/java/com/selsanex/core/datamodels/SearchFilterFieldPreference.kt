/*
 * Records which filter identifiers are preferred for one search filter field. It parcels the field
 * identifier followed by the string list.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SearchFilterFieldPreference (val fieldIdentifier: String, val preferredFilterIdentifiers: List<String>): Parcelable {
    /**
     * A Boolean preference becomes a one-item list of its string form, so true is stored as a list
     * holding "true".
     */
    constructor(fieldIdentifier: String, preferredSelection: Boolean): this(fieldIdentifier, listOf(preferredSelection.toString()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(fieldIdentifier)
            writeStringList(preferredFilterIdentifiers)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchFilterFieldPreference> {
        override fun createFromParcel(parcel: Parcel) = SearchFilterFieldPreference(
                parcel.readString(),
                parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchFilterFieldPreference>(size)
    }
}
