/*
 * Holds a nullable key and url pair and parcels them as two strings, written and read in that
 * order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SizeData(
        val key: String?,
        val url: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SizeDataCreator : Parcelable.Creator<SizeData> {
        override fun createFromParcel(parcel: Parcel): SizeData {
            // Reads must follow the write order (key, then url); `readString` gives back null
            // wherever `writeString` wrote null.
            return SizeData(key = parcel.readString(), url = parcel.readString())
        }

        override fun newArray(size: Int): Array<out SizeData?> {
            return Array<SizeData?>(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeData> = SizeDataCreator()
    }
}
