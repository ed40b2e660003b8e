/*
 * Creates a LoginViewModel on demand for the Hilt view model layer, combining five injected
 * providers. The constructor just stores them. Create calls get on each provider once per view
 * model, in argument order, so a provider that throws stops creation before the view model exists.
 */
package app.login.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.settings2.UserSession;
import app.session.UserSessionManager;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.login.LoginViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LoginViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> authRepositoryProvider;
  /**
   * The UserSessionManager provider is the one slot that differs from the forgot-password factory,
   * which holds a SessionRepository provider there.
   */
  public final Provider<UserSessionManager> loginRepositoryProvider;
  public final Provider<UserSession> sessionProvider;
  public final Provider<AnalyticsTracker> preferencesProvider;
  public final Provider<LibraryInfoProvider> settingsProvider;

  public LoginViewModelFactory(
      Provider<StringSource> authRepositoryProvider,
      Provider<UserSessionManager> loginRepositoryProvider,
      Provider<UserSession> sessionProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<LibraryInfoProvider> settingsProvider
  ) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // Match arguments by their Provider type rather than by field name: authRepositoryProvider,
    // for one, supplies the StringSource.
    return new LoginViewModel(
        authRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        sessionProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
