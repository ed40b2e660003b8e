/*
 * Base view model for a filter screen that supplies shared labels and a brand colour, and hands
 * string lookups and analytics calls straight to the injected objects by interface delegation.
 * Subclasses provide the title, subtitle, state flags and button handlers.
 */
package app.events.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.support.LibraryInfoProvider
import app.settings2.StringSource
import app.strings.FilterKey
import dismissal.AnalyticsTracker
import app.util.parseColorOrNull

abstract class AbstractFilterStrings(
    private val stringsSource: StringSource,
    private val delegate: AnalyticsTracker,
    private val provider: LibraryInfoProvider
) : ViewModel(), StringSource by stringsSource, AnalyticsTracker by delegate {

    val clearAllLabel: String by lazy { getString(FilterKey.CLEAR_ALL.key) }

    val clearAllAccessibilityLabel by  lazy { getString(FilterKey.CLEAR_ALL_ACCESSIBILITY_LABEL.key) }

    /**
     * Computed once on first read and then cached; null if there is no branding or no primary
     * colour, or if the colour string fails to parse.
     */
    @get:JvmName("brandColorValue") private val brandColor by lazy {
        provider.getBranding()?.branding?.primaryBrandColor?.let(String::parseColorOrNull)
    }

    abstract val title: LiveData<String>

    abstract val subtitle: String

    abstract val isFilterActive: LiveData<Boolean>

    abstract val isSearchEnabled: LiveData<Boolean>

    abstract val isLoading: LiveData<Boolean>

    abstract fun onCloseClicked()

    abstract fun onClearClicked()

    abstract fun onApplyClicked()

    fun getBrandColor(): Int? = brandColor
}
