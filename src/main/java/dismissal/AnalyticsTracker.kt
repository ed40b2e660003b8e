/*
 * Contract giving the text label for a NavigationIcon.
 */
package dismissal

interface AnalyticsTracker {
    fun labelFor(icon: NavigationIcon): String
}
