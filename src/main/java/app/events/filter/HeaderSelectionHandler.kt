/*
 * Reports an expandable header passed to onItemBound to the listener as a HeaderItem for its
 * category.
 */
package app.events.filter

import app.core.ui.adapter.ItemListener
import app.events.filter.FilterSectionsController.FilterItem
import app.events.filter.FilterSectionsController.FilterItemListener
import app.ui.sections.ExpandableSectionHeader

class HeaderSelectionHandler(private val listener: FilterItemListener?) :
    ItemListener<ExpandableSectionHeader> {
    override fun onItemBound(model: ExpandableSectionHeader) {
        // An id that matches no category key, or a null listener, produces no event.
        FilterSectionsController.findSection(model.id)?.let {
            listener?.onItemSelected(FilterItem.HeaderItem(it))
        }
    }
}
