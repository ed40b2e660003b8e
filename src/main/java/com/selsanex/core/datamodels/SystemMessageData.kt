/*
 * Holds a system message with an optional numeric id, its text, and an optional update time. It is
 * parcelled as a presence-marked id, a string, and a serialized `Date`, in that order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SystemMessageData(
    val id: Int?,
    val message: String?,
    val updatedDateTime: Date?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence marker followed by the value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        // `Date` is `Serializable`, so it goes through `writeSerializable`; null is accepted and
        // read back as null.
        parcel.writeSerializable(updatedDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SystemMessageDataCreator : Parcelable.Creator<SystemMessageData> {
        override fun createFromParcel(parcel: Parcel): SystemMessageData = SystemMessageData(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                message = parcel.readString(),
                updatedDateTime = parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<out SystemMessageData?> {
            return Array<SystemMessageData?>(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemMessageData> = SystemMessageDataCreator()
    }

}
