/*
 * No-argument callback that navigates the event row's fragment to the events filter destination
 * through safeNavigate, using an action that carries no arguments.
 */
package app.home.di

import androidx.navigation.ActionOnlyNavDirections
import app.util.safeNavigate
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class NavigateToEventsFilter(
    private val owner: HomeFragment.EventRowViewHolder
) : () -> Unit {
    override fun invoke() {
        owner.fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_events_filter))
    }
}
