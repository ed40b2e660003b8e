package app.checkout;

import app.settings2.StringSource;

import dismissal.AnalyticsTracker;

import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;

// Builds a ManualCheckoutViewModel from the injected providers.
public final class ManualCheckoutViewModelFactory implements w.r.a.b_2 {
  /**
   * Providers are read only inside a(), so each new view model gets what they return at that call.
   */
  public final y.a.a<StringSource> checkoutRepositoryProvider;

  public final y.a.a<AnalyticsTracker> itemsRepositoryProvider;

  public ManualCheckoutViewModelFactory(y.a.a<StringSource> checkoutRepositoryProvider,
      y.a.a<AnalyticsTracker> itemsRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public w.t.c0_2 a(w.t.y_2 handle) {
    // The handle argument is unused; only the two provider values reach the view model.
    return new ManualCheckoutViewModel(checkoutRepositoryProvider.get(),
        itemsRepositoryProvider.get());
  }
}
