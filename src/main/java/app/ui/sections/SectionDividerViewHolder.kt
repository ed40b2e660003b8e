/*
 * Wraps the divider's root view; it keeps no reference to the binding.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBaseBinding as ItemSectionDividerBinding

class SectionDividerViewHolder(binding: ItemSectionDividerBinding) : RecyclerView.ViewHolder(binding.root)
