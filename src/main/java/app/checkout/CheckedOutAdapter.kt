/*
 * Shows a fixed list of checked-out items in a RecyclerView, one row per item, by inflating a
 * data-bound row layout and binding each item's status into it.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBaseBinding
import app.library.model.CheckedOutDisplayItem
import com.selsanex.crrl.R

class CheckedOutAdapter (private val items : List<CheckedOutDisplayItem>) : RecyclerView.Adapter<CheckedOutViewHolder>(){
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Pending bindings run at once, so the row shows its item before it is drawn.
     */
    override fun onBindViewHolder(holder: CheckedOutViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            this.setStatus(item)
            this.executePendingBindings()
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckedOutViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StatusItemBaseBinding>(
            inflater,
            R.layout.item_checked_out,
            null,
            false
        )
        return CheckedOutViewHolder(binding)
    }

}
