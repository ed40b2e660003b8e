/*
 * A ListAdapter whose rows are inflated from item_search_availability through data binding. Every
 * row gets its own format plus the same bib data and click handler given to the constructor.
 * DiffCallback matches rows by format id and redraws a row when any field differs.
 */
package app.search.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.SearchBibBinding
import app.search.SearchResultsListener
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.crrl.R

/**
 * Lists the availability formats of one bib; each row reports its format with the bib to
 * [clickHandler].
 */
class BibAvailabilityAdapter(
    private val bibData: SearchBibData?,
    private val clickHandler: SearchResultsListener?
) : ListAdapter<BibAvailabilityFormat, BibAvailabilityViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<BibAvailabilityFormat>() {
        /**
         * Same id means the same row, so a changed format that keeps its id is shown as an update
         * rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: BibAvailabilityFormat, newItem: BibAvailabilityFormat) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BibAvailabilityFormat, newItem: BibAvailabilityFormat) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibAvailabilityViewHolder {
        val binding = DataBindingUtil.inflate<SearchBibBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_availability,
            parent,
            false
        )
        return BibAvailabilityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BibAvailabilityViewHolder, position: Int) {
        holder.binding.apply {
            setFormat(getItem(position))
            setSearchBibData(bibData)
            setHoldings(clickHandler)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous format's values.
            executePendingBindings()
        }
    }
}
