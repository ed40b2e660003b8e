package app.forgotpassword.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.settings2.UserSession;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds a ForgotPasswordSuccessViewModel; providers are resolved on each call, not at
 * construction.
 */
public final class ForgotPasswordSuccessViewModelFactory implements w.r.a.b_2 {
  public final y.a.a<UserSession> sessionProvider;
  public final y.a.a<StringSource> authRepositoryProvider;
  public final y.a.a<AnalyticsTracker> preferencesProvider;
  public final y.a.a<LibraryInfoProvider> settingsProvider;

  public ForgotPasswordSuccessViewModelFactory(
      y.a.a<UserSession> sessionProvider,
      y.a.a<StringSource> authRepositoryProvider,
      y.a.a<AnalyticsTracker> preferencesProvider,
      y.a.a<LibraryInfoProvider> settingsProvider
  ) {
    this.sessionProvider = sessionProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public c0_2 a(y_2 extras) {
    // Order follows the view model constructor: session, strings, analytics, library info.
    return new ForgotPasswordSuccessViewModel(
        sessionProvider.get(),
        authRepositoryProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
