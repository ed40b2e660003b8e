/*
 * Describes a facility type by label, id, hidden flag and default URL, and serialises it to an
 * Android Parcel. The nullable Boolean isHidden takes up to two ints, a presence flag and then 1
 * or 0 for the value. The Parcel constructor reads these ints in the same place, between id and
 * defaultUrl.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class FacilityTypeData (
    val label: String?,
    val id: String?,
    val isHidden: Boolean?,
    val defaultUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(id)
        // A null value writes a single 0, so the reader returns null and does not read a value
        // int.
        isHidden?.let { isHiddenData ->
            parcel.writeInt(1)
            parcel.writeInt(if (isHiddenData) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(defaultUrl)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<FacilityTypeData> {
        override fun createFromParcel(parcel: Parcel): FacilityTypeData {
            return FacilityTypeData(parcel)
        }
        override fun newArray(size: Int): Array<FacilityTypeData?> {
            return arrayOfNulls(size)
        }
    }
}
