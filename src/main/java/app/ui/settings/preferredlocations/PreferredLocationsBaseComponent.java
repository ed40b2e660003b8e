/*
 * Declares the injection entry point for a PreferredLocationActionFragment's members.
 */
package app.ui.settings.preferredlocations;

public interface PreferredLocationsBaseComponent {
    void inject(PreferredLocationActionFragment actionFragment);
}
