/*
 * Declares the abstract data-binding base for the checkout screen. It keeps the included barcode
 * scanner binding and the two footer buttons that a concrete subclass passes to the constructor.
 * It also holds the view model that the subclass's setViewModel stores before rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CheckoutBaseBinding extends ViewDataBinding {

    public static final int bindingIndex;
    /**
     * Assigned by the subclass's setViewModel and read on each executeBindings pass, where null
     * yields null or zero for every bound value.
     */
    public CheckoutViewModel viewModel;
    // views
    public final BarcodeScannerFragmentBinding barcodeScannerLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    static {
        bindingIndex = 0;
    }

    public CheckoutBaseBinding(Object bindingComponent, View root, int localFieldCount, BarcodeScannerFragmentBinding barcodeScannerLayout, Guideline centerGuideline, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.barcodeScannerLayout = barcodeScannerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

}
