/*
 * Shows library names in a RecyclerView. Every view type maps to the same row layout, and each row
 * holder is built as an inner holder of the owning activity.
 */
package app.cynezo.di

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import com.selsanex.crrl.R
import com.selsanex.ui.activities.cynezo.CyneZoActivity

class LibraryIdentifierAdapter(
private val activity: CyneZoActivity,
private val identifiers: List<String>,
libraries: List<String>,
) : BaseListAdapter<String>(libraries) {

override fun resolveViewType(viewType: Int): Int = when (viewType) {
    else -> R.layout.item_library_identifier
}

/**
 * The holder is an inner class of the activity, so the adapter keeps the activity instance to
 * construct it.
 */
override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
    activity.LibraryNameViewHolder(view)
}
