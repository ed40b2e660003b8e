package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Model data class for center point data object
 *
 * @property lat            latitude dataobjects
 * @property lng            longitude dataobjects
 *
 * @constructor Creates a center point data object with the given parameters
 */
data class CentrePointData (
    val lat: Double?,
    val lng: Double?
) : Parcelable
{
    // Each nullable field is read as an int flag then, only if the flag is nonzero, its double;
    // this order must match writeToParcel exactly.
    constructor(parcel: Parcel) : this(
            lat = if (parcel.readInt() != 0) parcel.readDouble() else null,
            lng = if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nonzero flag precedes the value so null can be told apart from any double, including
        // 0.0.
        lat?.let { latData ->
            parcel.writeInt(1)
            parcel.writeDouble(latData)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        lng?.let { lngData ->
            parcel.writeInt(1)
            parcel.writeDouble(lngData)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR; naming the companion CREATOR provides it.
    companion object CREATOR : Parcelable.Creator<CentrePointData>
    {
        override fun createFromParcel(parcel: Parcel): CentrePointData {
            return CentrePointData(parcel)
        }

        override fun newArray(size: Int): Array<CentrePointData?> {
            return arrayOfNulls(size)
        }
    }
}
