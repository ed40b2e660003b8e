/*
 * Gives every RecyclerView item the same fixed insets on all four sides, whatever its position or
 * the list state.
 */
package app.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val top: Int,
                            private val left: Int,
                            private val right: Int,
                            private val bottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        with(outRect) {

            // Inside with, the Rect fields shadow the constructor properties, so the labeled this
            // is needed to read the decoration's values.
            this.bottom = this@ItemSpacingDecoration.bottom
            this.top = this@ItemSpacingDecoration.top
            this.right = this@ItemSpacingDecoration.right
            this.left = this@ItemSpacingDecoration.left
        }
    }
}
