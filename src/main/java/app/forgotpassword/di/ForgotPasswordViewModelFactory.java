/*
 * Builds a ForgotPasswordViewModel for the Hilt view model layer out of five injected providers.
 * Construction only stores the providers, and no dependency is requested until create runs. Each
 * provider is then asked once for that view model, so whether instances are shared across view
 * models is left to the providers' bindings.
 */
package app.forgotpassword.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.settings2.UserSession;
import app.data.net.SessionRepository;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> authRepositoryProvider;
  /**
   * This slot is the only one where this factory differs from the login factory, which holds a
   * UserSessionManager provider here instead.
   */
  public final Provider<SessionRepository> accountRepositoryProvider;
  public final Provider<UserSession> sessionProvider;
  public final Provider<AnalyticsTracker> preferencesProvider;
  public final Provider<LibraryInfoProvider> settingsProvider;

  public ForgotPasswordViewModelFactory(
      Provider<StringSource> authRepositoryProvider,
      Provider<SessionRepository> accountRepositoryProvider,
      Provider<UserSession> sessionProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<LibraryInfoProvider> settingsProvider
  ) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // The get calls run left to right and match the ForgotPasswordViewModel constructor's
    // parameter order, so a reorder here must follow the constructor.
    return new ForgotPasswordViewModel(
        authRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        sessionProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
