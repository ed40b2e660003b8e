package app.checkout;

import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment;

// Implemented by the generated component to inject CheckoutErrorFragment.
public interface CheckoutErrorFragmentInjector {
    /**
     * Called once per fragment from the base class's inject().
     */
    void injectCheckoutErrorFragment(CheckoutErrorFragment checkoutErrorFragment);
}
