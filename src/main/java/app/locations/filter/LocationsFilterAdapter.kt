/*
 * Builds the filter list's delegate adapter, which routes headers, checkbox rows and dividers to
 * their delegates by class. Checkbox events go through FilterSelectionObserver to the given
 * listener. The string source and tint resources are only stored here, and they are read when rows
 * are built.
 */
package app.locations.filter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.core.ui.adapter.DelegateAdapter
import app.settings2.StringSource
import app.ui.sections.CheckBoxFilter
import app.ui.sections.CheckBoxFilterDelegate
import app.ui.sections.SectionDivider
import app.ui.sections.SectionDividerDelegate
import app.ui.sections.SectionHeader
import app.ui.sections.SectionHeaderDelegate

/**
 * With a null listener, checkbox events are ignored.
 */
class LocationsFilterAdapter(
        internal val stringsDataSource: StringSource,
        @DrawableRes internal val iconRes: Int?,
        @ColorRes internal val selectedIconRes: Int?,
        listener: FilterListener?
) : DelegateAdapter(
        mapOf(
            SectionHeader::class.java to SectionHeaderDelegate(),
            CheckBoxFilter::class.java to CheckBoxFilterDelegate(
                FilterSelectionObserver(
                    listener
                )
            ),
                SectionDivider::class.java to SectionDividerDelegate()
        ) as Map<Class<out Any>, app.core.ui.adapter.ItemDelegate<Any, in androidx.recyclerview.widget.RecyclerView.ViewHolder>>
) {

    interface FilterListener {
        fun onFilterSelected(item: FilterItem)
    }

    sealed class FilterItem {
        object OpenNow : FilterItem()
        data class Filter(val typeId: String) : FilterItem()
    }

    /**
     * Maps each checkbox item id to its list index. It is filled after each submitted list and
     * read to scroll to a toggled row.
     */
    internal val positionsById = mutableMapOf<String, Int>()

    companion object {
        const val ITEM_OPEN_NOW = "ITEM_OPEN_NOW"

        // Key-to-category lookup shared with the observer; it is built on first use, so unknown
        // keys simply miss.
        internal val categoriesByKey by lazy { FilterCategory.values().associateBy { it.getKey() } }
    }
}
