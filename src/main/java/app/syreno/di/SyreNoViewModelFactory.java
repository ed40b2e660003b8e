package app.syreno.di;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;
import app.support.NameProvider;

import com.selsanex.ui.activities.syreno.SyreNoViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds a SyreNoViewModel; every provider is resolved on each call.
 */
public final class SyreNoViewModelFactory implements w.r.a.b_2 {
  public final y.a.a<StringSource> authRepositoryProvider;
  public final y.a.a<AnalyticsTracker> preferencesProvider;
  public final y.a.a<LibraryInfoProvider> settingsProvider;
  public final y.a.a<NameProvider> libraryCardRepositoryProvider;

  public SyreNoViewModelFactory(
      y.a.a<StringSource> authRepositoryProvider,
      y.a.a<AnalyticsTracker> preferencesProvider,
      y.a.a<LibraryInfoProvider> settingsProvider,
      y.a.a<NameProvider> libraryCardRepositoryProvider
  ) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.libraryCardRepositoryProvider = libraryCardRepositoryProvider;
  }

  @Override
  public c0_2 a(y_2 extras) {
    // Order follows the view model constructor: strings, analytics, library info, names.
    return new SyreNoViewModel(
        authRepositoryProvider.get(),
        preferencesProvider.get(),
        settingsProvider.get(),
        libraryCardRepositoryProvider.get()
    );
  }
}
