package app.locationdetail.items;

import dismissal.AnalyticsTracker;
import app.settings2.FeatureFlagProvider;
import app.settings2.StringSource;
import app.strings.LocaleProvider2;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds LocationDetailViewModel. Field names do not match their types; the constructor order
 * below is what matters, so keep it aligned with the view model's parameters.
 */
public final class LocationDetailViewModelFactory implements w.r.a.b_2 {
    public final y.a.a<StringSource> repositoryProvider;
    public final y.a.a<LocaleProvider2> locationRepositoryProvider;
    public final y.a.a<AnalyticsTracker> preferencesProvider;
    public final y.a.a<FeatureFlagProvider> detailRepositoryProvider;
    public LocationDetailViewModelFactory(y.a.a<StringSource> repositoryProvider, y.a.a<LocaleProvider2> locationRepositoryProvider, y.a.a<AnalyticsTracker> preferencesProvider, y.a.a<FeatureFlagProvider> detailRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.detailRepositoryProvider = detailRepositoryProvider;
    }
    @Override
    public c0_2 a(y_2 extras) {
        // The extras are ignored; a fresh get() from each provider runs on every call.
        return new LocationDetailViewModel(repositoryProvider.get(), locationRepositoryProvider.get(), preferencesProvider.get(), detailRepositoryProvider.get());
    }
}
