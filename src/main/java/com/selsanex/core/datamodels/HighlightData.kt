/*
 * Carries a nullable label and url between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the two strings in the same order, since the Parcel stores no field names.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class HighlightData(
    val label: String?,
    val url: String?
        ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HighlightData> {
        override fun createFromParcel(parcel: Parcel) = HighlightData(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HighlightData>(size)
    }
}
