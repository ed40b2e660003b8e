/*
 * Shows feeling options as radio rows in a RecyclerView, diffing each submitted list by option id
 * and keeping an id-to-position map so callers can find a row. Each row binds its title, checked
 * state and tint, and forwards taps to the optional listener. A submitList call updates both the
 * list and the map, and the map stays null until the first submission.
 */
package app.feedback.feelings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBinding
import app.ui.setTextAndContentDescription
import app.util.setTint
import com.selsanex.crrl.R

class FeelingsAdapter(
    private val highlightColor: Int?,
    private val listener: OptionClickListener?
) : ListAdapter<FeedbackFeelingOption, FeelingsAdapter.FeelingViewHolder>(FeelingsAdapter.FeelingDiffCallback()) {

    // Used to retrieve the position of a given item by its ID
    var positionById: Map<String, Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingViewHolder {
        return FeelingViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FeelingViewHolder, position: Int) {
        holder.bind(getItem(position), highlightColor, listener)
    }

    // Calculates the position of each item based on its ID
    override fun submitList(list: List<FeedbackFeelingOption>?) {
        super.submitList(list)

        // Built from the list passed in, so options with ids a, b and c give {a=0, b=1, c=2}. A
        // null list sets the map to null, and when an id appears twice its last index wins.
        positionById = list?.mapIndexed { index, option -> option.id to index }?.toMap()
    }

    class FeelingViewHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedbackFeelingOption, highlightColor: Int?, listener: OptionClickListener?) {
            binding.textView.setTextAndContentDescription(item.title, null)
            binding.radioButton.apply {
                isChecked = item.isSelected
                setTint(highlightColor, context.getColor(R.color.colorGenericDarkGrey))
            }
            binding.root.setOnClickListener(
                OptionClick(
                    option = item,
                    listener = listener,
                    highlightColor = highlightColor
                )
            )
        }

        companion object {
            fun from(parent: ViewGroup): FeelingViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<RadioItemBinding>(layoutInflater, R.layout.item_option_row, parent, false)
                return FeelingViewHolder(binding)
            }
        }
    }

    internal class FeelingDiffCallback : DiffUtil.ItemCallback<FeedbackFeelingOption>() {
        /**
         * Rows match by id, so a changed title or selection updates the same row instead of
         * replacing it. Full data-class equality decides whether the row is bound again.
         */
        override fun areItemsTheSame(oldItem: FeedbackFeelingOption, newItem: FeedbackFeelingOption): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeedbackFeelingOption, newItem: FeedbackFeelingOption): Boolean {
            return oldItem == newItem
        }
    }
}
