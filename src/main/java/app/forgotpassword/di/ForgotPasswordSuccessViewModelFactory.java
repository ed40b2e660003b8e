/*
 * Produces a ForgotPasswordSuccessViewModel for the Hilt view model layer from four injected
 * providers. The constructor only keeps the providers. Create asks each of them for its value at
 * the moment a view model is built, so every dependency is fetched per request, and whether the
 * same instance comes back depends on how that provider is bound.
 */
package app.forgotpassword.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.settings2.UserSession;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ForgotPasswordSuccessViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<UserSession> sessionProvider;
  public final Provider<StringSource> authRepositoryProvider;
  public final Provider<AnalyticsTracker> preferencesProvider;
  public final Provider<LibraryInfoProvider> settingsProvider;

  public ForgotPasswordSuccessViewModelFactory(
      Provider<UserSession> sessionProvider,
      Provider<StringSource> authRepositoryProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<LibraryInfoProvider> settingsProvider
  ) {
    this.sessionProvider = sessionProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // Values are passed in the constructor's parameter order: session, StringSource, analytics
    // tracker, then library info.
    return new ForgotPasswordSuccessViewModel(
        sessionProvider.get(),
        authRepositoryProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
