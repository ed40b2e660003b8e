package app.checkout;

import com.selsanex.ui.fragments.checkout.FinishCheckoutFragment;

// Implemented by the generated component to inject FinishCheckoutFragment.
public interface FinishCheckoutFragmentInjector {
    /**
     * Called once per fragment instance by the base class's inject().
     */
    void injectFinishCheckoutFragment(FinishCheckoutFragment finishCheckoutFragment);
}
