/*
 * Describes a special-hours entry with a name, a date range, open and close times, and the
 * locations it covers, all nullable. It is parcelled field by field in a fixed order. The nullable
 * `Boolean` uses a presence int before its value, since `Parcel` has no direct nullable-boolean
 * write.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SpecialHoursData(
        val id: String?,
        val name: String?,
        val startDate: String?,
        val endDate: String?,
        val allLocations: Boolean?,
        val openTime: String?,
        val closeTime: String?,
        val locationIds: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // presence marker followed by the value
        if (allLocations != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allLocations) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
        // A null list is written so that `createStringArrayList` returns null again.
        parcel.writeStringList(locationIds)
    }

    class SpecialHoursDataCreator : Parcelable.Creator<SpecialHoursData> {
        /**
         * Arguments are read in the exact order `writeToParcel` wrote them. For `allLocations`,
         * true arrives as ints 1,1 and gives true. Null arrives as a single 0, so no second int is
         * read.
         */
        override fun createFromParcel(parcel: Parcel) = SpecialHoursData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<SpecialHoursData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialHoursData> = SpecialHoursDataCreator()
    }
}
