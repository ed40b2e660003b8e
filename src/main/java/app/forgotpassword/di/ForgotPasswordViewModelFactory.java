package app.forgotpassword.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.settings2.UserSession;
import app.data.net.SessionRepository;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds a ForgotPasswordViewModel; every provider is resolved on each call.
 */
public final class ForgotPasswordViewModelFactory implements w.r.a.b_2 {
  public final y.a.a<StringSource> authRepositoryProvider;
  public final y.a.a<SessionRepository> accountRepositoryProvider;
  public final y.a.a<UserSession> sessionProvider;
  public final y.a.a<AnalyticsTracker> preferencesProvider;
  public final y.a.a<LibraryInfoProvider> settingsProvider;

  public ForgotPasswordViewModelFactory(
      y.a.a<StringSource> authRepositoryProvider,
      y.a.a<SessionRepository> accountRepositoryProvider,
      y.a.a<UserSession> sessionProvider,
      y.a.a<AnalyticsTracker> preferencesProvider,
      y.a.a<LibraryInfoProvider> settingsProvider
  ) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public c0_2 a(y_2 extras) {
    // Order follows the view model constructor: strings, session repository, session, analytics,
    // library info.
    return new ForgotPasswordViewModel(
        authRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        sessionProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
