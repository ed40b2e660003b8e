package app.locations.di

import androidx.arch.core.util.Function
import app.library.model.LocationFilterSelectionInput

/**
 * Maps the filter selection to whether the view should be visible.
 */
class VisibilityMapper(
    private val forceVisible: Boolean,
    private val hideWithoutData: Boolean
) : Function<LocationFilterSelectionInput?, Boolean> {
    override fun apply(input: LocationFilterSelectionInput?): Boolean {
        // forceVisible overrides everything; otherwise the view is visible only when
        // hideWithoutData is false and input is non-null.
        return forceVisible || (!hideWithoutData && input != null)
    }
}
