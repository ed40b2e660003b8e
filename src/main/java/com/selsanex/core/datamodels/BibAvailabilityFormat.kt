/*
 * Carries one display-ready format row between Android components as a Parcelable. writeToParcel
 * writes the nine fields as strings in declaration order, with the icon as its enum constant name,
 * and the parcel constructor reads them back in exactly that order. CREATOR is what the platform
 * calls to rebuild single instances and arrays, so both lists of fields must change together.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.strings.MediaType

/**
 * One format (manifestation) of a search result with its availability, ready for display: the
 * status is already localized and both content descriptions are already joined.
 */
data class BibAvailabilityFormat (
    val id: String?,
    val briefInfoId: String?,
    val metadataId: String?,
    val bibFormatIcon: MediaType,
    val metadata: String?,
    val status: String?,
    val statusType: String?,
    val itemContentDescription: String?,
    val actionContentDescription: String?
    ) : Parcelable {
        /**
         * Read in write order; the icon travels as its constant name.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            MediaType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * The write order must match the parcel constructor; a field added or moved on only one
         * side shifts every later string onto the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(briefInfoId)
            parcel.writeString(metadataId)
            // The constant name is written because the reading side turns it back with
            // MediaType.valueOf, which throws on a name with no matching constant.
            parcel.writeString(bibFormatIcon.name)
            parcel.writeString(metadata)
            parcel.writeString(status)
            parcel.writeString(statusType)
            parcel.writeString(itemContentDescription)
            parcel.writeString(actionContentDescription)
        }
        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }
        /**
         * Named CREATOR so the platform finds it when unparcelling; createFromParcel delegates to
         * the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<BibAvailabilityFormat> {
        override fun createFromParcel(parcel: Parcel): BibAvailabilityFormat {
            return BibAvailabilityFormat(parcel)
        }
        override fun newArray(size: Int): Array<BibAvailabilityFormat?> {
            return arrayOfNulls(size)
        }
    }
}
