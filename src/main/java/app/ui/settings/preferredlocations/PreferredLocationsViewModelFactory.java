/*
 * Creates a PreferredLocationsViewModel whenever asked, resolving its five dependencies through
 * injected providers at that moment rather than when the factory is built.
 */
package app.ui.settings.preferredlocations;

import dismissal.AnalyticsTracker;
import app.data.net.LibraryQueryApi;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;
import b.b.k.c.session.UserSessionPreferences;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class PreferredLocationsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AnalyticsTracker> actionHandler;
    public final Provider<LibraryQueryApi> analytics;
    public final Provider<StringSource> dataSource;
    public final Provider<UserSessionPreferences> locationSource;
    public final Provider<LibraryInfoProvider> preferences;

    /**
     * Each provider is stored under the field of the same name; the parameter order is not the
     * field declaration order.
     */
    public PreferredLocationsViewModelFactory(Provider<StringSource> dataSource, Provider<LibraryQueryApi> analytics, Provider<UserSessionPreferences> locationSource, Provider<AnalyticsTracker> actionHandler, Provider<LibraryInfoProvider> preferences) {
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.locationSource = locationSource;
        this.actionHandler = actionHandler;
        this.preferences = preferences;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments follow the constructor order: StringSource, LibraryQueryApi,
        // UserSessionPreferences, AnalyticsTracker, LibraryInfoProvider. Every create call gets
        // from each provider again, so separate ViewModels receive whatever the providers supply
        // at their own creation.
        return new PreferredLocationsViewModel(dataSource.get(), analytics.get(), locationSource.get(), actionHandler.get(), preferences.get());
    }
}
