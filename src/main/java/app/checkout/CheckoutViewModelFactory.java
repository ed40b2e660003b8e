package app.checkout;

import app.library.model.BibSearchMapper;
import app.data.net.SearchApi;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

// Builds a CheckoutViewModel from the injected providers.
public final class CheckoutViewModelFactory implements w.r.a.b_2 {
  /**
   * Field names do not match the provided types; the constructor argument order below is what
   * fixes which value goes where.
   */
  public final y.a.a<StringSource> checkoutRepositoryProvider;

  public final y.a.a<AnalyticsTracker> itemsRepositoryProvider;

  public final y.a.a<LibraryInfoProvider> userProvider;

  public final y.a.a<SearchApi> paymentServiceProvider;

  public final y.a.a<BibSearchMapper> libraryApiProvider;

  public final y.a.a<UserSessionPreferences> cartProvider;

  /**
   * Parameters are stored in the order given, and a() passes them on in that same order.
   */
  public CheckoutViewModelFactory(y.a.a<StringSource> checkoutRepositoryProvider,
      y.a.a<AnalyticsTracker> itemsRepositoryProvider, y.a.a<LibraryInfoProvider> userProvider,
      y.a.a<SearchApi> paymentServiceProvider, y.a.a<BibSearchMapper> libraryApiProvider,
      y.a.a<UserSessionPreferences> cartProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.userProvider = userProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.libraryApiProvider = libraryApiProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public w.t.c0_2 a(w.t.y_2 handle) {
    // Argument order must match the CheckoutViewModel constructor exactly; all six providers are
    // read on every call and the handle is ignored.
    return new CheckoutViewModel(checkoutRepositoryProvider.get(), itemsRepositoryProvider.get(),
        userProvider.get(), paymentServiceProvider.get(), libraryApiProvider.get(), cartProvider.get());
  }
}
