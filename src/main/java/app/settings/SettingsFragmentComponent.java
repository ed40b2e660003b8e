/*
 * Declares the injection entry point that populates a SettingsFragment's members.
 */
package app.settings;

import com.selsanex.ui.fragments.settings.SettingsFragment;

public interface SettingsFragmentComponent {
    void inject(SettingsFragment settingsFragment);
}
