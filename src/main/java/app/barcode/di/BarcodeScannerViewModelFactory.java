/*
 * Builds a BarcodeScannerViewModel from four dependency providers each time create is called. The
 * constructor only stores the providers. Each provider's get() is called inside create, so every
 * new ViewModel receives whatever instance the provider returns at that moment.
 */
package app.barcode.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.library.model.BibSearchMapper;
import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.data.net.SearchApi;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel;

import javax.inject.Provider;

public final class BarcodeScannerViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> repositoryProvider;

  public final Provider<SearchApi> scannerProvider;

  public final Provider<AnalyticsTracker> barcodeRepositoryProvider;

  public final Provider<BibSearchMapper> resourcesProvider;

  /**
   * No provider is called here, so nothing is built before create.
   */
  public BarcodeScannerViewModelFactory(Provider<StringSource> repositoryProvider,
      Provider<SearchApi> scannerProvider, Provider<AnalyticsTracker> barcodeRepositoryProvider,
      Provider<BibSearchMapper> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scannerProvider = scannerProvider;
    this.barcodeRepositoryProvider = barcodeRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle owner) {
    // Argument order must match the BarcodeScannerViewModel constructor: StringSource, SearchApi,
    // AnalyticsTracker, BibSearchMapper. Swapping two providers of different types would fail to
    // compile.
    BarcodeScannerViewModel result = new BarcodeScannerViewModel(repositoryProvider.get(), scannerProvider.get(), barcodeRepositoryProvider.get(), resourcesProvider.get());
    return result;
  }
}
