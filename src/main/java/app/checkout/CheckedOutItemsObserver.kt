/*
 * Each time the observed list changes, builds a new adapter over it, attaches that adapter to the
 * fragment's RecyclerView and adds a divider.
 */
package app.checkout

import androidx.lifecycle.Observer
import app.library.model.CheckedOutDisplayItem
import app.ui.addDivider
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsFragment

class CheckedOutItemsObserver(
    private val fragment: DisplayCheckedOutItemsFragment
) : Observer<List<CheckedOutDisplayItem>> {

    override fun onChanged(value: List<CheckedOutDisplayItem>) {
        // create adapter with the current list and set up the RecyclerView
        val adapter = CheckedOutAdapter(items = value)
        val recyclerView = fragment.binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.addDivider()
    }
}
