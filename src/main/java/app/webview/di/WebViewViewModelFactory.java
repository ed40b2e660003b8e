/*
 * Assembles a WebViewViewModel from seven injected providers for the Hilt view model layer. The
 * constructor stores each provider in a final field without calling it. Create then requests one
 * value from every provider, in field order, and hands all seven to the view model constructor. A
 * failure in any get call aborts the build before the view model exists.
 */
package app.webview.di;

import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.CustomLinksProvider;
import app.settings2.StringSource;
import app.settings2.WhitelistSource;
import app.session.UserSessionManager;

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class WebViewViewModelFactory implements ViewModelAssistedFactory {
	public final Provider<UserSessionManager> sessionStoreProvider;
	public final Provider<StringSource> libraryRepositoryProvider;
	public final Provider<CustomLinksProvider> bookRepositoryProvider;
	public final Provider<UserSessionPreferences> searchRepositoryProvider;
	public final Provider<LocaleProvider2> accountRepositoryProvider;
	public final Provider<WhitelistSource> preferencesRepositoryProvider;
	public final Provider<AnalyticsTracker> analyticsProvider;

	/**
	 * Parameters arrive in the same order the fields are declared, which is also the order create
	 * reads them in.
	 */
	public WebViewViewModelFactory(
			Provider<UserSessionManager> sessionStoreProvider,
			Provider<StringSource> libraryRepositoryProvider,
			Provider<CustomLinksProvider> bookRepositoryProvider,
			Provider<UserSessionPreferences> searchRepositoryProvider,
			Provider<LocaleProvider2> accountRepositoryProvider,
			Provider<WhitelistSource> preferencesRepositoryProvider,
			Provider<AnalyticsTracker> analyticsProvider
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
	public ViewModel create(SavedStateHandle extras) {
		// The seven values must line up with the WebViewViewModel constructor's parameters. Field
		// names such as libraryRepositoryProvider do not reflect the StringSource type they hold,
		// so match by type when reordering.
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
