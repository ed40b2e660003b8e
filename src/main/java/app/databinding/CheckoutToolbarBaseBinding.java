/*
 * Abstract base that keeps the Toolbar view and a CheckoutViewModel variable for a checkout
 * toolbar layout. Subclasses implement setViewModel and read viewModel during their binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

public abstract class CheckoutToolbarBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;

    // variables
    public CheckoutViewModel viewModel;

    public static final int NO_ID = 0;


    /**
     * FragmentCheckoutErrorDetailBindingImpl passes 1 as _localFieldCount, which covers its single
     * observed LiveData.
     */
    public CheckoutToolbarBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Guideline endGuideline, @NonNull Guideline startGuideline, @NonNull Toolbar toolbar) {
                super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    // setters
    public abstract void setViewModel(@Nullable CheckoutViewModel ViewModel);
}
