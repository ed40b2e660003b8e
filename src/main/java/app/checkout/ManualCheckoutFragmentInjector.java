package app.checkout;

import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment;

// Implemented by the generated component to inject ManualCheckoutFragment.
public interface ManualCheckoutFragmentInjector {
    /**
     * Called once per fragment instance by the base class's inject().
     */
    void injectManualCheckoutFragment(ManualCheckoutFragment manualCheckoutFragment);
}
