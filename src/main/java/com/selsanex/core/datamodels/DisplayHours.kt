package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Model data class for weekly opening hours data object value
 *
 * @property day                day of the week
 * @property isToday            indicates if the specified day is today
 * @property hours              hours for the specified day
 * @property date               date for the specified day
 * @property specialHours       special hour for the specified day
 *
 * @constructor Creates a weekly opening hours display hour data object with the given parameters
 */
data class DisplayHours (
    val day: String?,
    val isToday: Boolean?,
    val hours: List<HourData>?,
    var date: String?,
    var specialHours: SpecialHoursData? = null
) : Parcelable {
    /**
     * Read order mirrors writeToParcel: day, flagged isToday, flagged hours list, date, flagged
     * specialHours.
     */
    constructor(parcel: Parcel) : this(
        day = parcel.readString(),
        isToday = if (parcel.readInt() != 0) {
            // A Boolean? needs two ints: a presence flag, then 1 for true or 0 for false.
            parcel.readInt() != 0
        }
        else {
            null
        },
        hours = if (parcel.readInt() != 0) {
            // Count written after the presence flag; an empty list gives flag 1 and count 0, not
            // null.
            val hourSize = parcel.readInt()
            val listData = ArrayList<HourData>(hourSize)
            for (data in 0 until hourSize) {
                // Each HourData is read in place, so every entry must consume exactly what its
                // writeToParcel wrote.
                listData.add(HourData.CREATOR.createFromParcel(parcel))
            }
            listData
        }
        else {
            null
        },
        date = parcel.readString(),
        specialHours = if (parcel.readInt() != 0) {
            SpecialHoursData.CREATOR.createFromParcel(parcel)
        }
        else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        // Writes flag 0 for null, otherwise flag 1 and the value, e.g. true becomes 1, 1.
        isToday?.let { itemToday ->
            parcel.writeInt(1)
            parcel.writeInt(if (itemToday) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        hours?.let { listData ->
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many to read back.
            parcel.writeInt(listData.size)
            listData.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(date)
        specialHours?.let { SpecialHoursData->
            parcel.writeInt(1)
            SpecialHoursData.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayHours> {
        override fun createFromParcel(parcel: Parcel): DisplayHours {
            return DisplayHours(parcel)
        }

        override fun newArray(size: Int): Array<DisplayHours?> {
            return arrayOfNulls(size)
        }
    }
}
