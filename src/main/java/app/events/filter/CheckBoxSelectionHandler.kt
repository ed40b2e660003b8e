/*
 * Turns a check-box row model passed to onItemBound into a filter entry event for the listener.
 */
package app.events.filter

import app.core.ui.adapter.ItemListener
import app.events.filter.FilterSectionsController.FilterItem
import app.events.filter.FilterSectionsController.FilterItemListener
import app.ui.sections.CheckBoxFilter

class CheckBoxSelectionHandler(
    private val listener: FilterItemListener?
) : ItemListener<CheckBoxFilter> {
    override fun onItemBound(model: CheckBoxFilter) {
        // A null section id, or one that matches no category key, gives no category, so no event
        // is sent.
        val category = model.sectionId?.let(FilterSectionsController.Companion::findSection)
        if (category != null) {
            listener?.onItemSelected(FilterItem.FilterEntry(model.itemId, category))
        }
    }
}
