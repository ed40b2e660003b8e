package app.checkout;

import app.settings2.StringSource;

import dismissal.AnalyticsTracker;

import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

// Builds a ManualCheckoutViewModel from the injected providers.
public final class ManualCheckoutViewModelFactory implements ViewModelAssistedFactory {
  /**
   * Providers are read only inside create(), so each new view model gets what they return at that call.
   */
  public final Provider<StringSource> checkoutRepositoryProvider;

  public final Provider<AnalyticsTracker> itemsRepositoryProvider;

  public ManualCheckoutViewModelFactory(Provider<StringSource> checkoutRepositoryProvider,
      Provider<AnalyticsTracker> itemsRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The handle argument is unused; only the two provider values reach the view model.
    return new ManualCheckoutViewModel(checkoutRepositoryProvider.get(),
        itemsRepositoryProvider.get());
  }
}
