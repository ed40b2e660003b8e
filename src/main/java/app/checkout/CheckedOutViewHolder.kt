/*
 * Holds a row's binding so the adapter can bind items into it.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBaseBinding

class CheckedOutViewHolder (val binding : StatusItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
