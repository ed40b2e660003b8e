package app.webview.di;

import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.core.data.repository.settings.AppConfigSource;
import app.settings2.StringSource;
import app.settings2.WhitelistSource;
import app.session.UserSessionManager;

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds a WebViewViewModel, resolving each provider on every call, so no instance is held between
 * requests.
 */
public final class WebViewViewModelFactory implements w.r.a.b_2 {
	public final y.a.a<UserSessionManager> sessionStoreProvider;
	public final y.a.a<StringSource> libraryRepositoryProvider;
	public final y.a.a<AppConfigSource> bookRepositoryProvider;
	public final y.a.a<UserSessionPreferences> searchRepositoryProvider;
	public final y.a.a<LocaleProvider2> accountRepositoryProvider;
	public final y.a.a<WhitelistSource> preferencesRepositoryProvider;
	public final y.a.a<AnalyticsTracker> analyticsProvider;

	public WebViewViewModelFactory(
			y.a.a<UserSessionManager> sessionStoreProvider,
			y.a.a<StringSource> libraryRepositoryProvider,
			y.a.a<AppConfigSource> bookRepositoryProvider,
			y.a.a<UserSessionPreferences> searchRepositoryProvider,
			y.a.a<LocaleProvider2> accountRepositoryProvider,
			y.a.a<WhitelistSource> preferencesRepositoryProvider,
			y.a.a<AnalyticsTracker> analyticsProvider
	) {
		this.sessionStoreProvider = sessionStoreProvider;
		this.libraryRepositoryProvider = libraryRepositoryProvider;
		this.bookRepositoryProvider = bookRepositoryProvider;
		this.searchRepositoryProvider = searchRepositoryProvider;
		this.accountRepositoryProvider = accountRepositoryProvider;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public c0_2 a(y_2 extras) {
		// Argument order must match the WebViewViewModel constructor; several parameters share
		// loosely related types, so a swap may still compile.
		return new WebViewViewModel(
				sessionStoreProvider.get(),
				libraryRepositoryProvider.get(),
				bookRepositoryProvider.get(),
				searchRepositoryProvider.get(),
				accountRepositoryProvider.get(),
				preferencesRepositoryProvider.get(),
				analyticsProvider.get()
		);
	}
}
