/*
 * Bundles the display fields of one search result, such as title, author, rating and availability
 * formats, and writes them to a Parcel one field at a time. createFromParcel must read them in
 * exactly the write order, since the Parcel carries no field names.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SearchBibData(
    val id: String?,
    val briefInfoId: String?,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val author: String?,
    val year: String?,
    val rating: Float?,
    val metadata: String?,
    val bibAvailabilityFormats: List<BibAvailabilityFormat>?,
    val multiScriptTitle: String?,
    val contentDescription: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(briefInfoId)
            writeString(imageUrl)
            writeString(title)
            writeString(subtitle)
            writeString(author)
            writeString(year)
            // A nullable rating is written as a 1/0 flag, followed by the float only when present,
            // so a null rating takes up a single int.
            rating?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            writeString(metadata)
            // The formats list uses a flag, then its size, then each element. For example, two
            // formats write 1, then 2, then both entries.
            bibAvailabilityFormats?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
            writeString(multiScriptTitle)
            writeString(contentDescription)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchBibData> {
        override fun createFromParcel(parcel: Parcel) = SearchBibData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.takeIf { it.readInt() != 0 }?.readFloat(),
            parcel.readString(),
            parcel.takeIf { it.readInt() != 0 }?.readInt()?.let { size ->
                mutableListOf<BibAvailabilityFormat>().apply {
                    // Reads exactly size entries, so the two trailing strings start where
                    // writeToParcel put them.
                    for (i in 0 until size) this.add(BibAvailabilityFormat.CREATOR.createFromParcel(parcel))
                }},
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<SearchBibData>(size)
    }
}
