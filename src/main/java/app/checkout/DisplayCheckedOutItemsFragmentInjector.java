package app.checkout;

import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsFragment;

// Implemented by the generated component to inject DisplayCheckedOutItemsFragment.
public interface DisplayCheckedOutItemsFragmentInjector {
    /**
     * Called once per fragment instance by the base class's inject().
     */
    void injectDisplayCheckedOutItemsFragment(DisplayCheckedOutItemsFragment displayCheckedOutItemsFragment);
}
