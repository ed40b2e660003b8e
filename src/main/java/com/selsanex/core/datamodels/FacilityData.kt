/*
 * Holds a facility's type id, URL and label and flattens them to an Android Parcel as three
 * strings. CREATOR rebuilds an instance through the Parcel constructor, which reads the strings
 * back in the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class FacilityData (
    val typeId: String?,
    val url: String?,
    var label: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * The order typeId, url, label must match the reads in the Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(typeId)
            parcel.writeString(url)
            parcel.writeString(label)
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<FacilityData> {
        override fun createFromParcel(parcel: Parcel): FacilityData {
            return FacilityData(parcel)
        }
        override fun newArray(size: Int): Array<FacilityData?> {
            return arrayOfNulls(size)
        }
    }
}
