/*
 * Supplies OnboardingViewModel instances to the Hilt view model layer from a LibraryInfoProvider
 * provider and a StringSource provider. The constructor only stores them, and the values are
 * requested in create.
 */
package app.onboarding.di;

import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LibraryInfoProvider> settingsProvider;
  public final Provider<StringSource> authRepositoryProvider;

  public OnboardingViewModelFactory(
      Provider<LibraryInfoProvider> settingsProvider,
      Provider<StringSource> authRepositoryProvider
  ) {
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // Library info comes first and the StringSource second, mirroring the OnboardingViewModel
    // constructor. Each create call queries both providers.
    return new OnboardingViewModel(settingsProvider.get(), authRepositoryProvider.get());
  }
}
