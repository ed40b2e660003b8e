/*
 * Holds an image's optional per-size variants plus a default url, and parcels them. getURL picks
 * the variant whose key matches the requested ImageSize.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.library.model.ImageSize

data class Images(
        val sizes: MutableList<SizeData>?,
        val url: String?
): Parcelable {

    // Falls back to url when sizes exist but none matches the requested type
    fun getURL(type: ImageSize): String? {
        // When sizes is null the safe call gives null here too, so url is returned.
        val imageUrl: String? = sizes
                ?.firstOrNull { it.key == type.key }?.url
        return imageUrl ?: url
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The layout is a 1/0 presence flag, then the count, then each SizeData in turn, then
            // url. createFromParcel reads the values back in this same order.
            sizes?.let {
                writeInt(1)
                writeInt(sizes.size)
                sizes.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
            writeString(url)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel) = Images(
                parcel.takeIf { it.readInt() != 0 }?.readInt()?.let { size ->
                    mutableListOf<SizeData>().apply {
                        for (i in 0 until size) this.add(SizeData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Images>(size)
    }
}
