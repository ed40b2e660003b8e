/*
 * Holds one location's details plus display-ready values, and copies them through an Android
 * Parcel by hand. writeToParcel emits the fields in a fixed order: most nullable objects, lists
 * and primitives get a leading 1/0 presence int, and lists also get a size int.
 * LocationDataCreator reads the same sequence back, so adding, removing or reordering a field
 * means changing both sides in step. The vars (preference, availability, distance texts, formatted
 * time, special hours) can be reassigned after construction and are parcelled with the rest. The
 * companion comparators sort lists by name, by preference or by distance.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import app.library.model.OpenState
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable vars. Gson fills displayHours from the JSON key "sortedHours".
 */
data class LocationData(
    val customUrl: String?,
    val address: Address?,
    val branchContacts: List<BranchContactData>?,
    val facilities: List<FacilityData>?,
    val highlights: List<HighlightData>?,
    val hours: List<HourData>?,
    val hoursNote: String?,
    val id: String?,
    val imageId: String?,
    var thumbnailImageURL: String?,
    var fullImageURL: String?,
    val libcalId: String?,
    val mapLocation: MapLocationData?,
    val name: String?,
    @SerializedName("sortedHours") val displayHours: List<DisplayHours>?,
    val specialHoursIds: List<String>?,
    var isPreferred: Boolean?,
    var preferenceDisplayText: String?,
    var latestAvailabilityStatus: Pair<OpenState, String>?,
    var distance: Float?,
    var distanceDisplayText: String?,
    var distanceAccessibilityLabel: String?,
    var formattedTime: SpannableString?,
    var specialHours: ArrayList<SpecialHoursData> = ArrayList()
) : Parcelable {
    companion object {
        /**
         * compareValues puts null before any non-null value, so locations without a name sort
         * first, ahead of "A…".
         */
        val alphabeticalComparator =
            Comparator<LocationData> { firstItem, secondItem -> compareValues(firstItem.name, secondItem.name) }

        /**
         * For Boolean?, compareValues orders null < false < true, and reversed() flips that to
         * true, false, null, so preferred locations come first and unknowns last.
         */
        val preferredLocationComparator =
            Comparator<LocationData> { firstItem, secondItem ->
                compareValues(
                    firstItem.isPreferred,
                    secondItem.isPreferred
                )
            }.reversed()

        /**
         * This sorts ascending, with null distances first, e.g. null, 0.4, 2.5.
         */
        val distanceComparator =
            Comparator<LocationData> { firstItem, secondItem ->
                compareValues(
                    firstItem.distance,
                    secondItem.distance
                )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = LocationDataCreator()
    }

    /**
     * id may be null and the list holds no nulls, so a location without an id yields false. The
     * declared Boolean? is never actually null here.
     */
    fun isPreferredBranch(preferredLocationsIdentifiers: List<String>): Boolean? {
        return preferredLocationsIdentifiers.contains(id)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customUrl)
        // Presence marker: 1 followed by the object's own fields, or a lone 0 for null. The reader
        // branches on this int.
        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        branchContacts?.let {
            parcel.writeInt(1)
            // The size follows the marker, so an empty list writes 1,0 and comes back as an empty
            // list, not as null.
            parcel.writeInt(it.size)
            it.forEach { branchContactData ->
                branchContactData.writeToParcel(
                    parcel,
                    0
                )
            }
        } ?: parcel.writeInt(0)

        facilities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { facilityData -> facilityData.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        highlights?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { highlightData -> highlightData.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        hours?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { hourData -> hourData.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        parcel.writeString(hoursNote)
        parcel.writeString(id)
        parcel.writeString(imageId)
        parcel.writeString(thumbnailImageURL)
        parcel.writeString(fullImageURL)
        parcel.writeString(libcalId)

        mapLocation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)

        displayHours?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { hourData ->
                hourData.writeToParcel(
                    parcel,
                    0
                )
            }
        } ?: parcel.writeInt(0)

        // writeStringList records null on its own, so no presence marker is written before it.
        // createStringArrayList reads it back.
        parcel.writeStringList(specialHoursIds)

        // Two ints keep all three states apart: null writes 0, false writes 1,0 and true writes
        // 1,1.
        isPreferred?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(preferenceDisplayText)
        // Pair is Serializable, so this round-trips only while OpenState itself can be serialized.
        parcel.writeSerializable(latestAvailabilityStatus)

        // The marker keeps a null distance apart from 0f. A present value of 3.2 writes 1 then
        // 3.2f.
        distance?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(distanceDisplayText)
        parcel.writeString(distanceAccessibilityLabel)
        // writeValue writes a type tag ahead of the value, null included, so no separate marker is
        // needed.
        parcel.writeValue(formattedTime)

        // specialHours is non-null, so only its size precedes the entries. A count of 0 reads back
        // as an empty ArrayList.
        parcel.writeInt(specialHours.size)
        specialHours.forEach { specialHours ->
            specialHours.writeToParcel(
                parcel,
                0
            )
        }
    }

    override fun describeContents() = 0

    /**
     * Builds instances from a parcel for the CREATOR field. Any mismatch with the writer's order
     * shifts every later read onto the wrong bytes.
     */
    class LocationDataCreator : Parcelable.Creator<LocationData> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): LocationData {
            val customUrl = parcel.readString()
            // A nonzero marker means Address's fields follow. Zero means nothing was written for
            // it.
            val address: Address? = if (parcel.readInt() != 0) {
                Address.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val branchContactData: List<BranchContactData>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is preallocated to the size written by writeToParcel, and exactly that
                // many entries are read next.
                val branchContactList: ArrayList<BranchContactData> = ArrayList(size)
                for (i in 0 until size) {
                    branchContactList.add(BranchContactData.CREATOR.createFromParcel(parcel))
                }
                branchContactList
            } else {
                null
            }

            val facilityData: List<FacilityData>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val facilityList: ArrayList<FacilityData> = ArrayList(size)
                for (i in 0 until size) {
                    facilityList.add(FacilityData.CREATOR.createFromParcel(parcel))
                }
                facilityList
            } else {
                null
            }

            val highlightData: List<HighlightData>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val highlightList: ArrayList<HighlightData> = ArrayList(size)
                for (i in 0 until size) {
                    highlightList.add(HighlightData.CREATOR.createFromParcel(parcel))
                }
                highlightList
            } else {
                null
            }

            val hourData: List<HourData>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val hourList: ArrayList<HourData> = ArrayList(size)
                for (i in 0 until size) {
                    hourList.add(HourData.CREATOR.createFromParcel(parcel))
                }
                hourList
            } else {
                null
            }
            val hoursNote = parcel.readString()
            val id = parcel.readString()
            val imageId = parcel.readString()
            val thumbnailImageURL = parcel.readString()
            val fullImageURL = parcel.readString()
            val libcalId = parcel.readString()
            val mapLocationData: MapLocationData? = if (parcel.readInt() != 0) {
                MapLocationData.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val name = parcel.readString()
            val displayHours: List<DisplayHours>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val hoursList: ArrayList<DisplayHours> = ArrayList(size)
                for (i in 0 until size) {
                    hoursList.add(DisplayHours.CREATOR.createFromParcel(parcel))
                }
                hoursList
            } else {
                null
            }
            val specialHoursIds = parcel.createStringArrayList()
            // Reverses the two-int Boolean encoding: marker 0 gives null, otherwise the second int
            // picks false (0) or true (nonzero).
            val isPreferredLocation: Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            val preferenceDisplayText = parcel.readString()
            // Generic types are erased, so this cast checks only that the object is a Pair or
            // null. The OpenState and String element types are not verified here.
            val latestAvailabilityStatus: Pair<OpenState, String>? = parcel.readSerializable() as Pair<OpenState, String>?
            val distance: Float? = if (parcel.readInt() != 0) parcel.readFloat() else null
            val distanceDisplayText = parcel.readString()
            val distanceAccessibilityLabel = parcel.readString()
            // The class loader is passed so readValue can resolve the class named by the tag
            // written in writeValue.
            val formattedTime: SpannableString? = parcel.readValue(SpannableString::class.java.classLoader) as SpannableString?
            val size = parcel.readInt()
            // This has no presence marker, mirroring the size-only write of the non-null
            // specialHours list.
            val arrSpecialHours: ArrayList<SpecialHoursData> = ArrayList(size)
            for (i in 0 until size) {
                arrSpecialHours.add(SpecialHoursData.CREATOR.createFromParcel(parcel))
            }

            // The arguments are positional and must follow the constructor's parameter order.
            // Several neighbours share a type (all those Strings), so a swap would still compile.
            return LocationData(
                customUrl,
                address,
                branchContactData,
                facilityData,
                highlightData,
                hourData,
                hoursNote,
                id,
                imageId,
                thumbnailImageURL,
                fullImageURL,
                libcalId,
                mapLocationData,
                name,
                displayHours,
                specialHoursIds,
                isPreferredLocation,
                preferenceDisplayText,
                latestAvailabilityStatus,
                distance,
                distanceDisplayText,
                distanceAccessibilityLabel,
                formattedTime,
                arrSpecialHours
            )
        }

        /**
         * The Parcelable contract uses this to size arrays of LocationData. Slots start as null
         * until they are filled.
         */
        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
