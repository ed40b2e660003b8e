/*
 * Contract answering whether a given FeatureFlag is enabled.
 */
package app.settings2

interface FeatureFlagProvider {
    fun isFeatureEnabled(feature: FeatureFlag): Boolean
}
