/*
 * Declares the injection entry point that fills a SettingsWebViewFragment's injected members.
 */
package app.ui.settings.navigation;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

public interface SettingsWebViewFragmentComponent {
    void inject(SettingsWebViewFragment settingsWebViewFragment);
}
