package app.locations.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Shows a flag on one view of the page: a swipe-refresh layout shows it as its refreshing
 * indicator, any other view as its visibility.
 */
class ListObserver(
    private val root: View,
    private val viewId: Int
) : Observer<Boolean> {
    /**
     * A null value counts as false, so the flag stays off until a real true arrives.
     */
    override fun onChanged(value: Boolean?) {
        showFlag(root.findViewById(viewId), value == true)
    }
}

/**
 * A view missing from the page is ignored. GONE rather than INVISIBLE, so a hidden view takes no
 * space.
 */
internal fun showFlag(view: View?, flag: Boolean) {
    when (view) {
        null -> Unit
        is SwipeRefreshLayout -> view.isRefreshing = flag
        else -> view.visibility = if (flag) View.VISIBLE else View.GONE
    }
}
