package app.checkout;

import com.selsanex.ui.fragments.checkout.CheckoutSuccessFragment;

// Implemented by the generated component to inject CheckoutSuccessFragment.
public interface CheckoutSuccessFragmentInjector {
    /**
     * Called once per fragment instance by the base class's inject().
     */
    void injectCheckoutSuccessFragment(CheckoutSuccessFragment checkoutSuccessFragment);
}
