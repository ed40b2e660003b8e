package app.checkout;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

// Implemented by the generated component to inject CheckoutFragment.
public interface CheckoutFragmentInjector {
    /**
     * Called once per fragment instance by the base class's inject().
     */
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
