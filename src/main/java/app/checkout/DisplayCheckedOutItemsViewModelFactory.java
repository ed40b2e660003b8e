package app.checkout;

import app.settings2.StringSource;
import app.strings.LocaleProvider2;

import dismissal.AnalyticsTracker;

import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel;

// Builds a DisplayCheckedOutItemsViewModel from the injected providers.
public final class DisplayCheckedOutItemsViewModelFactory implements w.r.a.b_2 {
  /**
   * Each provider is read only when a() builds a view model.
   */
  public final y.a.a<StringSource> checkoutRepositoryProvider;

  public final y.a.a<AnalyticsTracker> itemsRepositoryProvider;

  public final y.a.a<LocaleProvider2> checkedOutItemsProvider;

  /**
   * The three providers are kept in the order a() passes them on.
   */
  public DisplayCheckedOutItemsViewModelFactory(y.a.a<StringSource> checkoutRepositoryProvider,
      y.a.a<AnalyticsTracker> itemsRepositoryProvider,
      y.a.a<LocaleProvider2> checkedOutItemsProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.checkedOutItemsProvider = checkedOutItemsProvider;
  }

  @Override
  public w.t.c0_2 a(w.t.y_2 handle) {
    // Argument order must match the DisplayCheckedOutItemsViewModel constructor; the handle is not
    // used, and each provider is read once per view model.
    return new DisplayCheckedOutItemsViewModel(checkoutRepositoryProvider.get(),
        itemsRepositoryProvider.get(), checkedOutItemsProvider.get());
  }
}
