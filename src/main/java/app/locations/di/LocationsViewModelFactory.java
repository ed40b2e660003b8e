/*
 * Creates a LocationsViewModel from seven dependency providers, one of which supplies an Android
 * Context. The factory only holds the providers. Each create call reads all seven and passes them
 * to LocationsViewModel in a fixed order, so instance sharing between ViewModels comes from the
 * provider bindings, not from this class. Changing the ViewModel constructor requires changing
 * both the field set and the argument list in create.
 */
package app.locations.di;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.strings.LocaleProvider2;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.FeatureFlagProvider;
import app.settings2.StringSource;
import app.data.net.LibraryQueryApi;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;

import javax.inject.Provider;

public final class LocationsViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> repositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocaleProvider2> locationsRepositoryProvider;

  public final Provider<UserSessionPreferences> resourcesProvider;

  public final Provider<LibraryQueryApi> librariesProvider;

  public final Provider<LibraryInfoProvider> settingsProvider;

  public final Provider<FeatureFlagProvider> filtersProvider;

  /**
   * Nothing is resolved here. Each provider's get() waits until create.
   */
  public LocationsViewModelFactory(Provider<StringSource> repositoryProvider,
      Provider<Context> contextProvider, Provider<LocaleProvider2> locationsRepositoryProvider,
      Provider<UserSessionPreferences> resourcesProvider,
      Provider<LibraryQueryApi> librariesProvider,
      Provider<LibraryInfoProvider> settingsProvider,
      Provider<FeatureFlagProvider> filtersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.librariesProvider = librariesProvider;
    this.settingsProvider = settingsProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle owner) {
    // Argument order: StringSource, Context, LocaleProvider2, UserSessionPreferences,
    // LibraryQueryApi, LibraryInfoProvider, FeatureFlagProvider. Several field names do not match
    // these types, so check the type of each provider when reordering.
    LocationsViewModel result = new LocationsViewModel(repositoryProvider.get(), contextProvider.get(), locationsRepositoryProvider.get(), resourcesProvider.get(), librariesProvider.get(), settingsProvider.get(), filtersProvider.get());
    return result;
  }
}
