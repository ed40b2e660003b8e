/*
 * Turns each navigation event into an action on the fragment. An Input event navigates through
 * ToFeedbackInput, carrying the event's category and title. A Link event opens its URL in an
 * external app. When the fragment has no componentContext, a Link event is dropped without any
 * effect.
 */
package app.feedback.list

import app.util.openExternalApp
import app.util.safeNavigate
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment

internal class NavigationEventObserver(
    private val fragment: FeedbackListFragment,
) : (FeedbackNavigation) -> Unit {
    override fun invoke(navigation: FeedbackNavigation) {
        when (navigation) {
            is FeedbackNavigation.Input -> {
                fragment.safeNavigate(
                    ToFeedbackInput(
                        category = navigation.category,
                        title = navigation.title,
                    ),
                )
            }
            is FeedbackNavigation.Link -> {
                fragment.componentContext?.let { context ->
                    context.openExternalApp(
                        navigation.url,
                    )
                }
            }
        }
    }
}
