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

import w.t.c0_2;
import w.t.y_2;

/**
 * Creates SearchFilterViewModel. Field names do not describe their types; the eight arguments in
 * a() must stay in the constructor's order, since several share no type cue in their names.
 */
public final class SearchFilterViewModelFactory implements w.r.a.b_2 {
    public final y.a.a<StringSource> configProvider;
    public final y.a.a<AnalyticsTracker> searchRepoProvider;
    public final y.a.a<LocaleProvider2> analyticsProvider;
    public final y.a.a<UserSessionPreferences> facetsProvider;
    public final y.a.a<SearchApi> searchStateProvider;
    public final y.a.a<LibraryInfoProvider> userProvider;
    public final y.a.a<BibSearchMapper> libraryProvider;
    public final y.a.a<FeatureFlagProvider> filterStateProvider;

    public SearchFilterViewModelFactory(
            y.a.a<StringSource> configProvider,
            y.a.a<AnalyticsTracker> searchRepoProvider,
            y.a.a<LocaleProvider2> analyticsProvider,
            y.a.a<UserSessionPreferences> facetsProvider,
            y.a.a<SearchApi> searchStateProvider,
            y.a.a<LibraryInfoProvider> userProvider,
            y.a.a<BibSearchMapper> libraryProvider,
            y.a.a<FeatureFlagProvider> filterStateProvider) {
        this.configProvider = configProvider;
        this.searchRepoProvider = searchRepoProvider;
        this.analyticsProvider = analyticsProvider;
        this.facetsProvider = facetsProvider;
        this.searchStateProvider = searchStateProvider;
        this.userProvider = userProvider;
        this.libraryProvider = libraryProvider;
        this.filterStateProvider = filterStateProvider;
    }

    @Override
    public c0_2 a(y_2 extras) {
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
