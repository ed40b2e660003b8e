/*
 * Holds nullable closing and opening time strings as a Parcelable. closeTime is written first and
 * openTime second, matching the constructor's parameter order, so createFromParcel stays aligned
 * with writeToParcel.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class HourData(
        val closeTime: String?,
        val openTime: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(closeTime)
        parcel.writeString(openTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HourData> {
        override fun createFromParcel(parcel: Parcel) = HourData(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HourData>(size)
    }
}
