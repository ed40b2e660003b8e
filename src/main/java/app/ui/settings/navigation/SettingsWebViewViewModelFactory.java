package app.ui.settings.navigation;

import dismissal.AnalyticsTracker;
import app.session.UserSessionManager;
import app.settings2.LinksDataSource;
import app.settings2.StringSource;
import app.settings2.WhitelistSource;
import app.strings.LocaleProvider2;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;

import w.r.a.b_2;
import w.t.c0_2;
import w.t.y_2;
import y.a.a;

/**
 * Builds the web view settings view model from six providers, queried on every call.
 */
public final class SettingsWebViewViewModelFactory implements b_2 {
    public final a<AnalyticsTracker> actionHandler;
    public final a<UserSessionManager> analytics;
    public final a<StringSource> dataSource;
    public final a<WhitelistSource> repositoryResult;
    public final a<LocaleProvider2> repository;
    public final a<LinksDataSource> webDataSource;

    public SettingsWebViewViewModelFactory(a<StringSource> dataSource, a<LinksDataSource> webDataSource, a<WhitelistSource> repositoryResult, a<LocaleProvider2> repository, a<UserSessionManager> analytics, a<AnalyticsTracker> actionHandler) {
        this.dataSource = dataSource;
        this.webDataSource = webDataSource;
        this.repositoryResult = repositoryResult;
        this.repository = repository;
        this.analytics = analytics;
        this.actionHandler = actionHandler;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Six arguments in constructor order; field names do not describe their types, so match by
        // type when editing.
        return new SettingsWebViewViewModel(dataSource.get(), webDataSource.get(), repositoryResult.get(), repository.get(), analytics.get(), actionHandler.get());
    }
}
