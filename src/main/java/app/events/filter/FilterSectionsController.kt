/*
 * List adapter for the filter screen that renders section headers, check-box rows and dividers,
 * each through its own delegate keyed by model class. The header and check-box handlers share one
 * listener and report rows as FilterItem values, with the category resolved by findSection from
 * the row's id.
 */
package app.events.filter

import app.core.ui.adapter.DelegateAdapter
import app.core.ui.adapter.ItemDelegate
import app.library.model.EventFilterCategory
import app.settings2.StringSource
import app.ui.sections.CheckBoxFilterDelegate
import app.ui.sections.ExpandableSectionHeaderDelegate
import app.ui.sections.SectionDivider
import app.ui.sections.SectionDividerDelegate

class FilterSectionsController(
    val stringsDataSource: StringSource,
    val brandColor: Int?,
    val selectionTextColor: Int?,
    listener: FilterItemListener?
) : DelegateAdapter(delegates(listener)) {

    val filterCounts: MutableMap<String, Int> = mutableMapOf()

    interface FilterItemListener {
        fun onItemSelected(item: FilterItem)
    }

    sealed class FilterItem {
        data class FilterEntry(
            val filterId: String,
            val category: EventFilterCategory
        ) : FilterItem()

        data class HeaderItem(val category: EventFilterCategory) : FilterItem()
    }

    companion object {
        /**
         * Built on first lookup from every EventFilterCategory value, keyed by its key; if two
         * values had the same key, associateBy would keep the later one.
         */
        private val sectionMap by lazy {
            EventFilterCategory.values().associateBy { it.key }
        }

        /**
         * A null or unknown id returns null, which both handlers treat as "send nothing".
         */
        fun findSection(sectionId: String?): EventFilterCategory? = sectionMap[sectionId]

        private fun delegates(listener: FilterItemListener?): Map<Class<*>, ItemDelegate<*, *>> {
            val headerDelegate = ExpandableSectionHeaderDelegate(HeaderSelectionHandler(listener))
            val checkBoxDelegate = CheckBoxFilterDelegate(CheckBoxSelectionHandler(listener))
            return mapOf(
                headerDelegate.modelClass to headerDelegate,
                checkBoxDelegate.modelClass to checkBoxDelegate,
                SectionDivider::class.java to SectionDividerDelegate()
            )
        }
    }
}
