package app.home.di

import android.content.pm.ActivityInfo
import androidx.navigation.ActionOnlyNavDirections
import app.strings.EventsKey
import app.util.safeNavigate
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.Constants
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Carries out the navigation the home view model asks for: the header buttons open messages,
 * library card, settings and checkout; the status tiles open their borrowing flow; the events
 * section's "view all" opens the full events list.
 */
class HomeNavigationObserver(
    private val fragment: HomeFragment
) : (Any) -> Unit {
    /**
     * Targets that match no constant fall through the when, which has no else branch, so they do
     * nothing.
     */
    override fun invoke(target: Any) {
        when (target) {
            Constants.TOGGLES.TOGGLE_TO_MESSAGES ->
                fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_library_messages))
            Constants.TOGGLES.TOGGLE_TO_LIBRARY ->
                fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_library_card))
            Constants.TOGGLES.TOGGLE_TO_FORMS ->
                fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_settings_fragment))
            Constants.TOGGLES.TOGGLE_TO_CHECKOUTS -> {
                // The checkout screen opens without rotating with the device.
                fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                // The orientation is set before navigating, so the checkout screen is created with
                // rotation already fixed.
                fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_checkout))
            }
            // The four status tiles share one helper and differ only in the borrowing flow they
            // pass.
            Constants.TOGGLES.TOGGLE_TO_OVERDUE ->
                HomeFragment.openBorrowingFlow(fragment, NavigationFlow.BORROWING_OVERDUE)
            Constants.TOGGLES.TOGGLE_TO_DUE_SOON ->
                HomeFragment.openBorrowingFlow(fragment, NavigationFlow.BORROWING_DUE_SOON)
            Constants.TOGGLES.TOGGLE_TO_READY ->
                HomeFragment.openBorrowingFlow(fragment, NavigationFlow.BORROWING_READY)
            Constants.TOGGLES.TOGGLE_TO_FEEOWED ->
                HomeFragment.openBorrowingFlow(fragment, NavigationFlow.BORROWING_FEE_OWED)
            // The events list gets its title key and no extra arguments.
            Constants.EVENTS_NAVIGATION.VIEW_ALL ->
                fragment.navigateToFlow(NavigationFlow.EVENTS_MORE, EventsKey.EVENTS_TITLE.key, null)
        }
    }
}
