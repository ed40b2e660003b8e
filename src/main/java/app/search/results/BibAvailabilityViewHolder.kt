package app.search.results

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBibBinding

/**
 * Holds the row binding of one availability format so the adapter can rebind it.
 */
class BibAvailabilityViewHolder(val binding: SearchBibBinding) : RecyclerView.ViewHolder(binding.root)
