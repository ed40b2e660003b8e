/*
 * Records, for each filter group, the ids of its selected filters, and lets that record cross
 * Android Parcel boundaries. The `from` builders take the groups from a `SearchFilterDataModel` or
 * a plain list and keep only groups that have a selection. `writeToParcel` writes a count and then
 * each field in list order. The creator reads the count back and rebuilds exactly that many
 * fields, so the two sides must stay in step.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.library.model.FilterGroup
import app.library.model.SearchFilterDataModel

data class SearchFilterPreferences(
    val fields: List<SearchFilterFieldPreference>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells `createFromParcel` how many fields follow; an empty list writes
        // just 0.
        parcel.writeInt(fields.size)
        for (field in fields) {
            field.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class SearchFilterPreferencesCreator : Parcelable.Creator<SearchFilterPreferences> {
        override fun createFromParcel(parcel: Parcel): SearchFilterPreferences {
            val size = parcel.readInt()
            val fields = ArrayList<SearchFilterFieldPreference>(size)
            for (i in 0 until size) {
                // Each field's own creator must consume exactly the bytes its `writeToParcel`
                // produced, or every later field is read from the wrong offset.
                val fieldModel = SearchFilterFieldPreference.CREATOR.createFromParcel(parcel)
                fields.add(fieldModel)
            }

            return SearchFilterPreferences(fields)
        }

        override fun newArray(size: Int): Array<out SearchFilterPreferences?> {
            return Array<SearchFilterPreferences?>(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterPreferences> = SearchFilterPreferencesCreator()
        
        fun from(filterDataModel: SearchFilterDataModel): SearchFilterPreferences = from(filterDataModel.allGroups)
        
        fun from(filterGroups: List<FilterGroup>): SearchFilterPreferences {
            val fields = filterGroups.mapNotNull { filterGroup ->
                val selectedFilters = filterGroup.selectedFilters().map { it.id }

                // Groups with nothing selected are dropped, so three groups where one has no
                // selection yield two fields.
                if (selectedFilters.isNotEmpty()) {
                    SearchFilterFieldPreference(filterGroup.id, selectedFilters)
                } else null
            }
            
            return SearchFilterPreferences(fields)
        }
    }

}
