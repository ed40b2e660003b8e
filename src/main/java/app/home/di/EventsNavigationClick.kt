/*
 * Click handler for an event row. It moves the home fragment into the events navigation flow, with
 * the events title key and the clicked event's eventID passed under eventId.
 */
package app.home.di

import android.view.View
import app.library.model.EventsData
import app.strings.EventsKey
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

class EventsNavigationClick(
    private val owner: HomeFragment.EventViewHolder,
    private val event: EventsData
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.fragment.navigateToFlow(
            flow = NavigationFlow.EVENTS,
            titleKey = EventsKey.EVENTS_TITLE.key,
            values = Arguments(hashMapOf("eventId" to event.eventID))
        )
    }
}
