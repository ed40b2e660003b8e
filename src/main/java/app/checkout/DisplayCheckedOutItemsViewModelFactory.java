package app.checkout;

import app.settings2.StringSource;
import app.strings.LocaleProvider2;

import dismissal.AnalyticsTracker;

import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

// Builds a DisplayCheckedOutItemsViewModel from the injected providers.
public final class DisplayCheckedOutItemsViewModelFactory implements ViewModelAssistedFactory {
  /**
   * Each provider is read only when create() builds a view model.
   */
  public final Provider<StringSource> checkoutRepositoryProvider;

  public final Provider<AnalyticsTracker> itemsRepositoryProvider;

  public final Provider<LocaleProvider2> checkedOutItemsProvider;

  /**
   * The three providers are kept in the order create() passes them on.
   */
  public DisplayCheckedOutItemsViewModelFactory(Provider<StringSource> checkoutRepositoryProvider,
      Provider<AnalyticsTracker> itemsRepositoryProvider,
      Provider<LocaleProvider2> checkedOutItemsProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.checkedOutItemsProvider = checkedOutItemsProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Argument order must match the DisplayCheckedOutItemsViewModel constructor; the handle is not
    // used, and each provider is read once per view model.
    return new DisplayCheckedOutItemsViewModel(checkoutRepositoryProvider.get(),
        itemsRepositoryProvider.get(), checkedOutItemsProvider.get());
  }
}
