/*
 * Builds a SearchFilterViewModel from eight providers, pulling one value from each on every
 * create() call and passing the values by position.
 */
package app.search.filter;

import app.settings2.StringSource;
import dismissal.AnalyticsTracker;
import app.strings.LocaleProvider2;
import b.b.k.c.session.UserSessionPreferences;
import app.data.net.SearchApi;
import app.support.LibraryInfoProvider;
import app.library.model.BibSearchMapper;
import app.settings2.FeatureFlagProvider;

import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Creates SearchFilterViewModel. Field names do not describe their types; the eight arguments in
 * create() must stay in the constructor's order, since several share no type cue in their names.
 */
public final class SearchFilterViewModelFactory implements ViewModelAssistedFactory {
    /**
     * All eight providers are final and set once in the constructor, so a factory instance always
     * hands out values from the same provider set.
     */
    public final Provider<StringSource> configProvider;
    public final Provider<AnalyticsTracker> searchRepoProvider;
    public final Provider<LocaleProvider2> analyticsProvider;
    public final Provider<UserSessionPreferences> facetsProvider;
    public final Provider<SearchApi> searchStateProvider;
    public final Provider<LibraryInfoProvider> userProvider;
    public final Provider<BibSearchMapper> libraryProvider;
    public final Provider<FeatureFlagProvider> filterStateProvider;

    /**
     * Stores the providers without calling them; a null provider only shows up later, as a
     * NullPointerException in create().
     */
    public SearchFilterViewModelFactory(
            Provider<StringSource> configProvider,
            Provider<AnalyticsTracker> searchRepoProvider,
            Provider<LocaleProvider2> analyticsProvider,
            Provider<UserSessionPreferences> facetsProvider,
            Provider<SearchApi> searchStateProvider,
            Provider<LibraryInfoProvider> userProvider,
            Provider<BibSearchMapper> libraryProvider,
            Provider<FeatureFlagProvider> filterStateProvider) {
        this.configProvider = configProvider;
        this.searchRepoProvider = searchRepoProvider;
        this.analyticsProvider = analyticsProvider;
        this.facetsProvider = facetsProvider;
        this.searchStateProvider = searchStateProvider;
        this.userProvider = userProvider;
        this.libraryProvider = libraryProvider;
        this.filterStateProvider = filterStateProvider;
    }

    /**
     * Arguments reach SearchFilterViewModel in this order: StringSource, AnalyticsTracker,
     * LocaleProvider2, UserSessionPreferences, SearchApi, LibraryInfoProvider, BibSearchMapper,
     * FeatureFlagProvider. Field names mislead here, for example userProvider holds
     * LibraryInfoProvider and filterStateProvider holds FeatureFlagProvider, so match arguments by
     * generic type.
     */
    @Override
    public ViewModel create(SavedStateHandle extras) {
        return new SearchFilterViewModel(
                configProvider.get(),
                searchRepoProvider.get(),
                analyticsProvider.get(),
                facetsProvider.get(),
                searchStateProvider.get(),
                userProvider.get(),
                libraryProvider.get(),
                filterStateProvider.get());
    }
}
