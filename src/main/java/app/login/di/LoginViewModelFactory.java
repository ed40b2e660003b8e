package app.login.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.settings2.UserSession;
import app.session.UserSessionManager;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.login.LoginViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds a LoginViewModel; every provider is resolved on each call.
 */
public final class LoginViewModelFactory implements w.r.a.b_2 {
  public final y.a.a<StringSource> authRepositoryProvider;
  public final y.a.a<UserSessionManager> loginRepositoryProvider;
  public final y.a.a<UserSession> sessionProvider;
  public final y.a.a<AnalyticsTracker> preferencesProvider;
  public final y.a.a<LibraryInfoProvider> settingsProvider;

  public LoginViewModelFactory(
      y.a.a<StringSource> authRepositoryProvider,
      y.a.a<UserSessionManager> loginRepositoryProvider,
      y.a.a<UserSession> sessionProvider,
      y.a.a<AnalyticsTracker> preferencesProvider,
      y.a.a<LibraryInfoProvider> settingsProvider
  ) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public c0_2 a(y_2 extras) {
    // Order follows the view model constructor: strings, session manager, session, analytics,
    // library info.
    return new LoginViewModel(
        authRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        sessionProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
