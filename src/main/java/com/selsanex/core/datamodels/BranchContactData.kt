package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

/**
 * One contact of a location; contactType is the gateway's name for it (e.g. "PHONE", "EMAIL") and
 * label, when present, overrides the shown name.
 */
data class BranchContactData (
    val contactType: String?,
    val label: String?,
    val value: String?
    ) : Parcelable {
        /**
         * Three plain strings read in write order: contactType, label, value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * Write order must match the Parcel constructor's read order; all three fields may be
         * null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contactType)
            parcel.writeString(label)
            parcel.writeString(value)
        }
        override fun describeContents(): Int {
            return 0
        }
        /**
         * CREATOR is the name Android looks up to rebuild this class from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<BranchContactData> {
        override fun createFromParcel(parcel: Parcel): BranchContactData {
            return BranchContactData(parcel)
        }
        override fun newArray(size: Int): Array<BranchContactData?> {
            return arrayOfNulls(size)
        }
    }
}
