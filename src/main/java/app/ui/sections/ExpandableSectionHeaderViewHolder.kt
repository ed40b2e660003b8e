/*
 * Carries the header binding and the optional listener that ExpandableSectionHeaderDelegate uses
 * when it binds a row.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.ItemListener
import app.databinding.ItemHeaderBinding as ItemExpandableSectionHeaderBinding

class ExpandableSectionHeaderViewHolder(
    val binding: ItemExpandableSectionHeaderBinding,
    val listener: ItemListener<ExpandableSectionHeader>?,
) : RecyclerView.ViewHolder(binding.root)
