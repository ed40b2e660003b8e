/*
 * Creates a LocationDetailViewModel by pulling one object from each of four providers on every
 * create call. The SavedStateHandle argument is ignored, so this factory gives the ViewModel no
 * saved state. Whether successive ViewModels share those objects depends on how each provider was
 * bound.
 */
package app.locationdetail.items;

import dismissal.AnalyticsTracker;
import app.settings2.FeatureFlagProvider;
import app.settings2.StringSource;
import app.strings.LocaleProvider2;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LocationDetailViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<StringSource> repositoryProvider;
    public final Provider<LocaleProvider2> locationRepositoryProvider;
    public final Provider<AnalyticsTracker> preferencesProvider;
    public final Provider<FeatureFlagProvider> detailRepositoryProvider;
    public LocationDetailViewModelFactory(Provider<StringSource> repositoryProvider, Provider<LocaleProvider2> locationRepositoryProvider, Provider<AnalyticsTracker> preferencesProvider, Provider<FeatureFlagProvider> detailRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.detailRepositoryProvider = detailRepositoryProvider;
    }
    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Passes StringSource, LocaleProvider2, AnalyticsTracker, then FeatureFlagProvider, in the
        // order the fields are declared.
        return new LocationDetailViewModel(repositoryProvider.get(), locationRepositoryProvider.get(), preferencesProvider.get(), detailRepositoryProvider.get());
    }
}
