/*
 * Feeds the Hilt view model layer a SyreNoViewModel assembled from four injected dependencies. The
 * providers are final fields set once in the constructor, so the factory never swaps them. The
 * view model receives whatever each provider returns at create time.
 */
package app.syreno.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;
import app.support.NameProvider;

import com.selsanex.ui.activities.syreno.SyreNoViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds a SyreNoViewModel; every provider is resolved on each call.
 */
public final class SyreNoViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> authRepositoryProvider;
  public final Provider<AnalyticsTracker> preferencesProvider;
  public final Provider<LibraryInfoProvider> settingsProvider;
  /**
   * Holds the NameProvider provider, the only dependency here that none of the other factories
   * shown uses.
   */
  public final Provider<NameProvider> libraryCardRepositoryProvider;

  public SyreNoViewModelFactory(
      Provider<StringSource> authRepositoryProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<LibraryInfoProvider> settingsProvider,
      Provider<NameProvider> libraryCardRepositoryProvider
  ) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.libraryCardRepositoryProvider = libraryCardRepositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // The argument order is StringSource, tracker, library info, then NameProvider, which is how
    // the SyreNoViewModel constructor takes them.
    return new SyreNoViewModel(
        authRepositoryProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get(),
        libraryCardRepositoryProvider.get()
    );
  }
}
