package app.checkout;

import com.selsanex.ui.fragments.checkout.CheckoutErrorDetailFragment;

// Implemented by the generated component to inject CheckoutErrorDetailFragment.
public interface CheckoutErrorDetailFragmentInjector {
    /**
     * Called once per fragment instance from the base class's inject().
     */
    void injectCheckoutErrorDetailFragment(CheckoutErrorDetailFragment checkoutErrorDetailFragment);
}
