/*
 * Builds FinishCheckoutViewModel instances from two providers, a StringSource and a
 * LibraryInfoProvider. Both are read only when create() is called, so each view model gets their
 * values at that moment.
 */
package app.checkout;

import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

// Builds a FinishCheckoutViewModel from the injected providers.
public final class FinishCheckoutViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<StringSource> checkoutRepositoryProvider;

  public final Provider<LibraryInfoProvider> userProvider;

  public FinishCheckoutViewModelFactory(Provider<StringSource> checkoutRepositoryProvider,
      Provider<LibraryInfoProvider> userProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Both providers are read on each call, with the StringSource passed first and the
    // LibraryInfoProvider second.
    return new FinishCheckoutViewModel(checkoutRepositoryProvider.get(), userProvider.get());
  }
}
