/*
 * Produces localized labels for the back and close navigation icons, and an empty label when no
 * icon is shown.
 */
package dismissal

import app.settings2.StringSource
import app.strings.CommonStrings

class DismissLabelProviderImpl(
    val strings: StringSource,
) : AnalyticsTracker {
    override fun labelFor(icon: NavigationIcon) = when (icon) {
        NavigationIcon.BACK -> strings.getString(CommonStrings.NAVIGATE_UP.key)
        NavigationIcon.CLOSE -> strings.getString(CommonStrings.NAVIGATE_CLOSE.key)
        NavigationIcon.NONE -> ""
    }
}
