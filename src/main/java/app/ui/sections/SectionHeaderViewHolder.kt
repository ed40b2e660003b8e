/*
 * Holds the binding that SectionHeaderDelegate fills on each bind.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchItemBinding as ItemSectionHeaderBinding

class SectionHeaderViewHolder(
    val binding: ItemSectionHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
