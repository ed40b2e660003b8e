/*
 * Builds LocationsFilterViewModel instances for Hilt's ViewModel factory. It calls get() on each
 * of its three providers per create and ignores the SavedStateHandle.
 */
package app.locations.filter;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LocationsFilterViewModelFactory implements ViewModelAssistedFactory {
      public final Provider<StringSource> repositoryProvider;
      public final Provider<AnalyticsTracker> dataProvider;
      public final Provider<LibraryInfoProvider> preferencesProvider;
      public LocationsFilterViewModelFactory(Provider<StringSource> repositoryProvider, Provider<AnalyticsTracker> dataProvider, Provider<LibraryInfoProvider> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.preferencesProvider = preferencesProvider;
      }
      @Override
       public ViewModel create(SavedStateHandle extras) {
        // Passes StringSource, AnalyticsTracker, then LibraryInfoProvider. Each get() runs once
        // per ViewModel, so provider scoping decides whether instances are shared.
        return new LocationsFilterViewModel(repositoryProvider.get(), dataProvider.get(), preferencesProvider.get());
      }
    }
