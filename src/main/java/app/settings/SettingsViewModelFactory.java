package app.settings;

import dismissal.AnalyticsTracker;
import app.session.UserSessionManager;
import app.settings2.FeatureFlagProvider;
import app.settings2.StringSource;
import app.support.NameProvider;

import com.selsanex.ui.fragments.settings.SettingsViewModel;

import w.r.a.b_2;
import w.t.c0_2;
import w.t.y_2;
import y.a.a;

/**
 * Creates a settings view model with fresh provider lookups on each call.
 */
public final class SettingsViewModelFactory implements b_2 {
    public final a<AnalyticsTracker> actionHandler;
    public final a<UserSessionManager> analytics;
    public final a<StringSource> dataSource;
    public final a<FeatureFlagProvider> navigator;
    public final a<NameProvider> preferences;

    public SettingsViewModelFactory(a<StringSource> dataSource, a<UserSessionManager> analytics, a<AnalyticsTracker> actionHandler, a<FeatureFlagProvider> navigator, a<NameProvider> preferences) {
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.preferences = preferences;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Order follows the view model constructor, not the field declaration order; field names
        // do not match their types.
        return new SettingsViewModel(dataSource.get(), analytics.get(), actionHandler.get(), navigator.get(), preferences.get());
    }
}
