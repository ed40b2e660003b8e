package app.locations.filter;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds LocationsFilterViewModel; each provider is read on every call, so each view model gets
 * whatever instance the provider gives at that moment.
 */
public final class LocationsFilterViewModelFactory implements w.r.a.b_2 {
      public final y.a.a<StringSource> repositoryProvider;
      public final y.a.a<AnalyticsTracker> dataProvider;
      public final y.a.a<LibraryInfoProvider> preferencesProvider;
      public LocationsFilterViewModelFactory(y.a.a<StringSource> repositoryProvider, y.a.a<AnalyticsTracker> dataProvider, y.a.a<LibraryInfoProvider> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.preferencesProvider = preferencesProvider;
      }
      @Override
       public c0_2 a(y_2 extras) {
        // The extras argument is ignored; argument order must match the view model constructor.
        return new LocationsFilterViewModel(repositoryProvider.get(), dataProvider.get(), preferencesProvider.get());
      }
    }
