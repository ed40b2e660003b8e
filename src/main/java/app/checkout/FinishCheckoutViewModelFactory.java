package app.checkout;

import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel;

// Builds a FinishCheckoutViewModel from the injected providers.
public final class FinishCheckoutViewModelFactory implements w.r.a.b_2 {
  /**
   * Each get() is called when a view model is built, so every view model receives whatever
   * instance the provider hands out at that moment.
   */
  public final y.a.a<StringSource> checkoutRepositoryProvider;

  public final y.a.a<LibraryInfoProvider> userProvider;

  public FinishCheckoutViewModelFactory(y.a.a<StringSource> checkoutRepositoryProvider,
      y.a.a<LibraryInfoProvider> userProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public w.t.c0_2 a(w.t.y_2 handle) {
    // The SavedStateHandle-style argument is ignored; the view model depends only on the two
    // providers.
    return new FinishCheckoutViewModel(checkoutRepositoryProvider.get(), userProvider.get());
  }
}
