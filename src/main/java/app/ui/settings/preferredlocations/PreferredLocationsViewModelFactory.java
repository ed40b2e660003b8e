package app.ui.settings.preferredlocations;

import dismissal.AnalyticsTracker;
import app.data.net.LibraryQueryApi;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;
import b.b.k.c.session.UserSessionPreferences;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;

import w.r.a.b_2;
import w.t.c0_2;
import w.t.y_2;
import y.a.a;

/**
 * Builds the preferred locations view model; every provider is queried again on each creation.
 */
public final class PreferredLocationsViewModelFactory implements b_2 {
    public final a<AnalyticsTracker> actionHandler;
    public final a<LibraryQueryApi> analytics;
    public final a<StringSource> dataSource;
    public final a<UserSessionPreferences> locationSource;
    public final a<LibraryInfoProvider> preferences;

    public PreferredLocationsViewModelFactory(a<StringSource> dataSource, a<LibraryQueryApi> analytics, a<UserSessionPreferences> locationSource, a<AnalyticsTracker> actionHandler, a<LibraryInfoProvider> preferences) {
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.locationSource = locationSource;
        this.actionHandler = actionHandler;
        this.preferences = preferences;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Order matches the view model constructor, which differs from field declaration order;
        // field names do not match their types.
        return new PreferredLocationsViewModel(dataSource.get(), analytics.get(), locationSource.get(), actionHandler.get(), preferences.get());
    }
}
