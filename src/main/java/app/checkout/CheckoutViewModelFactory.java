/*
 * Creates CheckoutViewModel instances for Hilt's view-model lookup. Six providers are stored at
 * construction, and each is asked for a value only inside create(), in constructor order. Every
 * new view model therefore receives whatever the providers return at the moment it is built.
 */
package app.checkout;

import app.library.model.BibSearchMapper;
import app.data.net.SearchApi;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

// Builds a CheckoutViewModel from the injected providers.
public final class CheckoutViewModelFactory implements ViewModelAssistedFactory {
  /**
   * Supplies the StringSource passed first to CheckoutViewModel; the field name does not reflect
   * that type.
   */
  public final Provider<StringSource> checkoutRepositoryProvider;

  public final Provider<AnalyticsTracker> itemsRepositoryProvider;

  public final Provider<LibraryInfoProvider> userProvider;

  public final Provider<SearchApi> paymentServiceProvider;

  public final Provider<BibSearchMapper> libraryApiProvider;

  /**
   * Supplies the UserSessionPreferences passed last to the view model.
   */
  public final Provider<UserSessionPreferences> cartProvider;

  /**
   * Parameters are stored in the order given, and create() passes them on in that same order.
   */
  public CheckoutViewModelFactory(Provider<StringSource> checkoutRepositoryProvider,
      Provider<AnalyticsTracker> itemsRepositoryProvider, Provider<LibraryInfoProvider> userProvider,
      Provider<SearchApi> paymentServiceProvider, Provider<BibSearchMapper> libraryApiProvider,
      Provider<UserSessionPreferences> cartProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.userProvider = userProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.libraryApiProvider = libraryApiProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Each call reads all six providers again. Whether the values are new instances or shared
    // depends on the providers' bindings, not on this class.
    return new CheckoutViewModel(checkoutRepositoryProvider.get(), itemsRepositoryProvider.get(),
        userProvider.get(), paymentServiceProvider.get(), libraryApiProvider.get(), cartProvider.get());
  }
}
