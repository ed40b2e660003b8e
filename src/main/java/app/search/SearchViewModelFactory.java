package app.search;

import app.data.net.SearchApi;
import app.settings2.StringSource;
import app.library.model.BibSearchMapper;
import dismissal.AnalyticsTracker;
import app.strings.LocaleProvider2;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

import w.t.c0_2;
import w.t.y_2;

import y.a.a;

/**
 * Builds SearchViewModel from providers. Field names do not match their types (configProvider
 * holds LibraryInfoProvider, for example); what matters is the argument order in a(), which must
 * match the SearchViewModel constructor.
 */
public final class SearchViewModelFactory implements w.r.a.b_2 {
    public final a<LibraryInfoProvider> configProvider;
    public final a<StringSource> searchStateProvider;
    public final a<LocaleProvider2> searchRepoProvider;
    public final a<SearchApi> resultsProvider;
    public final a<AnalyticsTracker> listsProvider;
    public final a<BibSearchMapper> userProvider;

    public SearchViewModelFactory(
            a<LibraryInfoProvider> configProvider,
            a<StringSource> searchStateProvider,
            a<LocaleProvider2> searchRepoProvider,
            a<SearchApi> resultsProvider,
            a<AnalyticsTracker> listsProvider,
            a<BibSearchMapper> userProvider) {
        this.configProvider = configProvider;
        this.searchStateProvider = searchStateProvider;
        this.searchRepoProvider = searchRepoProvider;
        this.resultsProvider = resultsProvider;
        this.listsProvider = listsProvider;
        this.userProvider = userProvider;
    }

    @Override
    public c0_2 a(y_2 extras) {
        return new SearchViewModel(
                configProvider.get(),
                searchStateProvider.get(),
                searchRepoProvider.get(),
                resultsProvider.get(),
                listsProvider.get(),
                userProvider.get());
    }
}
