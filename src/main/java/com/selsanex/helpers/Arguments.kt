/*
 * Wraps a string-to-string HashMap so it can travel in a Parcel. writeToParcel writes the entry
 * count, then each key followed by its value. createFromParcel reads that many pairs back in the
 * same order into a new map.
 */
package com.selsanex.helpers

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

data class Arguments(val hashMap: HashMap<String, String>) :
    Parcelable {
    override fun describeContents() = 0

    override fun hashCode() = hashMap.hashCode()
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hashMap.apply {
            parcel.writeInt(size)
            forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            return parcel.run {
                val size = readInt()
                HashMap<String, String>(size).let {
                    // Runs size times. With size 0 the range 1..0 is empty and the map stays
                    // empty. A null key or value makes !! throw.
                    for (i in 1..size) {
                        it[readString()!!] = readString()!!
                    }
                    Arguments(it)
                }
            }
        }

        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }
}
