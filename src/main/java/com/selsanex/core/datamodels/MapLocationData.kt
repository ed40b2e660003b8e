/*
 * Wraps an optional centre point so it can be passed in a Parcel.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class MapLocationData(
        val centrePoint: CentrePointData?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether centrePoint follows. createFromParcel checks that flag
        // before reading, so a null value comes back as null.
        centrePoint?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MapLocationData> {
        override fun createFromParcel(parcel: Parcel) = MapLocationData(
                if (parcel.readInt() != 0) CentrePointData.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<MapLocationData>(size)
    }
}
