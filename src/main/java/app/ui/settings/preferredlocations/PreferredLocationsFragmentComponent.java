/*
 * Declares the injection entry point that fills the members of a PreferredLocationsFragment
 * instance.
 */
package app.ui.settings.preferredlocations;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

public interface PreferredLocationsFragmentComponent {
    void inject(PreferredLocationsFragment preferredLocationsFragment);
}
