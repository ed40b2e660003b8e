/*
 * Builds a HomeViewModel from six dependency providers. The constructor stores them without
 * calling them. Every create call reads each provider once and passes the results to
 * HomeViewModel, so instance sharing between ViewModels follows each provider's binding, not this
 * factory.
 */
package app.home.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import b.b.k.c.session.UserSessionPreferences;
import app.settings2.FeatureFlagProvider;
import app.settings2.CustomLinksProvider;
import app.settings2.StringSource;
import app.data.net.AccountApi;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;

import javax.inject.Provider;

public final class HomeViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> repositoryProvider;

  public final Provider<CustomLinksProvider> filtersProvider;

  public final Provider<AccountApi> eventsRepositoryProvider;

  public final Provider<UserSessionPreferences> resourcesProvider;

  public final Provider<LibraryInfoProvider> configProvider;

  public final Provider<FeatureFlagProvider> settingsProvider;

  /**
   * Stores the providers only. No dependency is built until create.
   */
  public HomeViewModelFactory(Provider<StringSource> repositoryProvider,
      Provider<CustomLinksProvider> filtersProvider, Provider<AccountApi> eventsRepositoryProvider,
      Provider<UserSessionPreferences> resourcesProvider,
      Provider<LibraryInfoProvider> configProvider, Provider<FeatureFlagProvider> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filtersProvider = filtersProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle owner) {
    // Argument order matches HomeViewModel: StringSource, CustomLinksProvider, AccountApi,
    // UserSessionPreferences, LibraryInfoProvider, FeatureFlagProvider. Field names differ from
    // these types, so rely on the types.
    HomeViewModel result = new HomeViewModel(repositoryProvider.get(), filtersProvider.get(), eventsRepositoryProvider.get(), resourcesProvider.get(), configProvider.get(), settingsProvider.get());
    return result;
  }
}
