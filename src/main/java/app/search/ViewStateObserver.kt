/*
 * Observes one-off dialog results on the search screen. A dismissal reads the empty-state text
 * aloud through the root view. A success moves accessibility focus to that text view after a short
 * delay.
 */
package app.search

import androidx.lifecycle.Observer
import app.support.DialogResult
import app.ui.announceForAccessibility
import app.ui.focusViewDelayed
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

/**
 * Reage aos eventos de estado da busca com um anúncio ou com o foco na contagem
 */
class ViewStateObserver(private val searchFragment: SearchFragment) : Observer<Any> {
    override fun onChanged(event: Any?) {
            // Any other event type, and null, is ignored.
            if (event is DialogResult.Dismissed) {
                searchFragment.binding.root
                    .announceForAccessibility(
                        searchFragment.viewModel.getEmptyText()
                    )
            } else if (event is DialogResult.Success<*>) {
                // An explicit 50 ms delay is passed here, rather than the helper's default.
                searchFragment.binding.searchFragment.emptyText.let { view ->
                    view.focusViewDelayed(50L)
                }
            }
    }
}
