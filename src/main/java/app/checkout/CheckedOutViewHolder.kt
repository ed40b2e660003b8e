package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCheckedOutBinding

/**
 * Holds the row binding so the adapter can rebind it.
 */
class CheckedOutViewHolder (val binding : ItemCheckedOutBinding) : RecyclerView.ViewHolder(binding.root)
