package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Address (
    val line1: String?,
    val city: String?,
    val region: String?,
    val postalCode: String?,
    val country: String?
    ) : Parcelable {
        /**
         * Strings read in write order: line1, city, region, postalCode, country.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * One display line, e.g. "100 Water Street, Riverbend, OR 97001"; blank parts are left out
         * and null comes back when no part is set.
         */
        fun locationAddress(): String? =
            listOf(line1, city, listOf(region, postalCode).filterNot { it.isNullOrBlank() }.joinToString(" "))
                .filterNot { it.isNullOrBlank() }
                .joinToString(", ")
                .takeIf { it.isNotEmpty() }

        /**
         * Write order must match the Parcel constructor's read order; a new field has to be added
         * to both in the same place.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(line1)
            parcel.writeString(city)
            parcel.writeString(region)
            parcel.writeString(postalCode)
            // country travels in the parcel although the display line leaves it out.
            parcel.writeString(country)
        }
        override fun describeContents(): Int {
            // No file descriptors are written, so there are no special contents to flag.
            return 0
        }
        /**
         * CREATOR is the name Android looks up to rebuild this class from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }
        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
