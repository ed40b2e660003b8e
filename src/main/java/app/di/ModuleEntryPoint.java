package app.di;

import app.search.SearchFragmentInjector;
import app.home.di.HomeFragmentInjector;
import app.locations.fragment.FragmentHostInjector;
import app.checkout.CheckoutFragmentInjector;
import app.checkout.ManualCheckoutFragmentInjector;
import app.checkout.CheckoutSuccessFragmentInjector;
import app.checkout.DisplayCheckedOutItemsFragmentInjector;
import app.checkout.FinishCheckoutFragmentInjector;
import app.feedback.feelings.FeedbackInputInjector;
import app.settings.SettingsFragmentComponent;
import app.ui.settings.preferredlocations.PreferredLocationsFragmentComponent;
import app.onboarding.di.OnboardingFragmentComponent;
import app.checkout.CheckoutErrorDetailFragmentInjector;
import app.checkout.CheckoutErrorFragmentInjector;
import app.feedback.success.nav.FeedbackInputSuccessInjector;
import app.feedback.list.FeedbackListInjector;
import librarycard.LibraryCardInjector;
import app.librarymessage.args.LibraryMessageDetailInjector;
import app.librarymessage.list.LibraryMessageListFragmentComponent;
import app.borrowing.list.BorrowingFragmentInjector;
import app.events.filter.EventsFilterFragmentInjector;
import app.locations.di.LocationsFragmentInjector;
import app.locations.filter.FragmentInjector;
import app.locations.fragment.ViewInjector;
import app.locationdetail.items.LocationDetailInjector;
import app.barcode.di.BarcodeScannerFragmentInjector;
import app.search.filter.ActivityInjector;
import app.ui.settings.navigation.SettingsWebViewFragmentComponent;
import app.ui.settings.preferredlocations.PreferredLocationsBaseComponent;
import app.webview.di.WebViewComponent;
import app.valvitro.sheet.ValviTroFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Collects every fragment-level injector so a single component type can satisfy any fragment's
 * cast. Each base fragment casts the object from generatedComponent() to its own injector interface, so removing an
 * interface from this list makes that cast fail at runtime with ClassCastException instead of
 * failing to compile. Adding a new fragment needs its injector listed here.
 */
public abstract class ModuleEntryPoint
    implements OnboardingFragmentComponent,
        CheckoutErrorDetailFragmentInjector,
        CheckoutErrorFragmentInjector,
        CheckoutFragmentInjector,
        CheckoutSuccessFragmentInjector,
        DisplayCheckedOutItemsFragmentInjector,
        FinishCheckoutFragmentInjector,
        ManualCheckoutFragmentInjector,
        FeedbackInputInjector,
        FeedbackInputSuccessInjector,
        FeedbackListInjector,
        LibraryCardInjector,
        LibraryMessageDetailInjector,
        LibraryMessageListFragmentComponent,
        BorrowingFragmentInjector,
        HomeFragmentInjector,
        EventsFilterFragmentInjector,
        LocationsFragmentInjector,
        FragmentInjector,
        ViewInjector,
        FragmentHostInjector,
        LocationDetailInjector,
        SearchFragmentInjector,
        BarcodeScannerFragmentInjector,
        ActivityInjector,
        SettingsFragmentComponent,
        SettingsWebViewFragmentComponent,
        PreferredLocationsBaseComponent,
        PreferredLocationsFragmentComponent,
        WebViewComponent,
        ValviTroFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
