/*
 * Creates an EventsFilterViewModel from six dependency providers. The providers are stored at
 * construction and read only when create runs. Each call to create therefore takes fresh values
 * from every provider, and whether those are new or shared instances depends on how each provider
 * is bound. Nothing is cached in the factory itself.
 */
package app.events.filter;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.FeatureFlagProvider;
import app.settings2.StringSource;
import app.data.net.AccountApi;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterViewModel;

import javax.inject.Provider;

public final class EventsFilterViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> repositoryProvider;

  public final Provider<AnalyticsTracker> filtersProvider;

  public final Provider<LibraryInfoProvider> configProvider;

  public final Provider<UserSessionPreferences> resourcesProvider;

  public final Provider<AccountApi> eventsRepositoryProvider;

  public final Provider<FeatureFlagProvider> settingsProvider;

  /**
   * Keeps the providers unread. Their get() calls are deferred to create.
   */
  public EventsFilterViewModelFactory(Provider<StringSource> repositoryProvider,
      Provider<AnalyticsTracker> filtersProvider, Provider<LibraryInfoProvider> configProvider,
      Provider<UserSessionPreferences> resourcesProvider,
      Provider<AccountApi> eventsRepositoryProvider,
      Provider<FeatureFlagProvider> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filtersProvider = filtersProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle owner) {
    // Arguments follow the EventsFilterViewModel constructor order: StringSource,
    // AnalyticsTracker, LibraryInfoProvider, UserSessionPreferences, AccountApi,
    // FeatureFlagProvider. The field names do not reflect these types, so match by type when
    // editing.
    EventsFilterViewModel result = new EventsFilterViewModel(repositoryProvider.get(), filtersProvider.get(), configProvider.get(), resourcesProvider.get(), eventsRepositoryProvider.get(), settingsProvider.get());
    return result;
  }
}
