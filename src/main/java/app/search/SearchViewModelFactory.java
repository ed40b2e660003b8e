/*
 * Turns six dependency providers into a new SearchViewModel each time create() is called, drawing
 * one value from every provider per call.
 */
package app.search;

import app.data.net.SearchApi;
import app.settings2.StringSource;
import app.library.model.BibSearchMapper;
import dismissal.AnalyticsTracker;
import app.strings.LocaleProvider2;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds SearchViewModel from providers. Field names do not match their types (configProvider
 * holds LibraryInfoProvider, for example); what matters is the argument order in create(), which must
 * match the SearchViewModel constructor.
 */
public final class SearchViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LibraryInfoProvider> configProvider;
    public final Provider<StringSource> searchStateProvider;
    public final Provider<LocaleProvider2> searchRepoProvider;
    public final Provider<SearchApi> resultsProvider;
    public final Provider<AnalyticsTracker> listsProvider;
    public final Provider<BibSearchMapper> userProvider;

    /**
     * Only stores the providers; none is called yet, so building the factory creates no
     * dependencies.
     */
    public SearchViewModelFactory(
            Provider<LibraryInfoProvider> configProvider,
            Provider<StringSource> searchStateProvider,
            Provider<LocaleProvider2> searchRepoProvider,
            Provider<SearchApi> resultsProvider,
            Provider<AnalyticsTracker> listsProvider,
            Provider<BibSearchMapper> userProvider) {
        this.configProvider = configProvider;
        this.searchStateProvider = searchStateProvider;
        this.searchRepoProvider = searchRepoProvider;
        this.resultsProvider = resultsProvider;
        this.listsProvider = listsProvider;
        this.userProvider = userProvider;
    }

    /**
     * Provider.get() runs only here, so dependencies are obtained when a view model is built.
     * SearchViewModel receives, in order, LibraryInfoProvider, StringSource, LocaleProvider2,
     * SearchApi, AnalyticsTracker and BibSearchMapper; when editing, match arguments by these
     * generic types, not by field names.
     */
    @Override
    public ViewModel create(SavedStateHandle extras) {
        return new SearchViewModel(
                configProvider.get(),
                searchStateProvider.get(),
                searchRepoProvider.get(),
                resultsProvider.get(),
                listsProvider.get(),
                userProvider.get());
    }
}
