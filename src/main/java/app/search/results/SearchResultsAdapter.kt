/*
 * Binds each SearchBibData in bibs to an item_search_card row and passes the same selection
 * listener and search view model to every row. Item count and positions read bibs directly, so
 * changes reach the screen only when the adapter is notified.
 */
package app.search.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBinding
import app.search.SearchResultsListener
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

/**
 * One card per bib of the current results page. The list is replaced as a whole, so callers
 * notify the full data set after assigning [bibs].
 */
class SearchResultsAdapter(
    private val onSelected: SearchResultsListener,
    viewModel: SearchViewModel
) : RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {

    private val searchViewModel = viewModel

    var bibs: List<SearchBibData> = emptyList()

    class ViewHolder(val binding: SearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = bibs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<SearchBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_card,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // position indexes into bibs as it stands now; assigning a shorter list without
            // notifying could leave a position out of range.
            setBibData(bibs[position])
            setClickHandler(onSelected)
            setViewModel(searchViewModel)
            // Bindings apply immediately, so a recycled card shows this bib before it is drawn.
            executePendingBindings()
        }
    }
}
