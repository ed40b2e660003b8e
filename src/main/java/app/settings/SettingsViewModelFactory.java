/*
 * Builds a SettingsViewModel when asked, fetching all five constructor dependencies from injected
 * providers at creation time rather than when the factory itself is constructed.
 */
package app.settings;

import dismissal.AnalyticsTracker;
import app.session.UserSessionManager;
import app.settings2.FeatureFlagProvider;
import app.settings2.StringSource;
import app.support.NameProvider;

import com.selsanex.ui.fragments.settings.SettingsViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

public final class SettingsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AnalyticsTracker> actionHandler;
    public final Provider<UserSessionManager> analytics;
    public final Provider<StringSource> dataSource;
    public final Provider<FeatureFlagProvider> navigator;
    public final Provider<NameProvider> preferences;

    /**
     * Each provider is kept unchanged in the field of the same name for later use by create.
     */
    public SettingsViewModelFactory(Provider<StringSource> dataSource, Provider<UserSessionManager> analytics, Provider<AnalyticsTracker> actionHandler, Provider<FeatureFlagProvider> navigator, Provider<NameProvider> preferences) {
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.preferences = preferences;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments follow SettingsViewModel's constructor order: StringSource,
        // UserSessionManager, AnalyticsTracker, FeatureFlagProvider, NameProvider. Each create
        // call invokes get on every provider anew.
        return new SettingsViewModel(dataSource.get(), analytics.get(), actionHandler.get(), navigator.get(), preferences.get());
    }
}
