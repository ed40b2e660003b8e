/*
 * Declares the view-holding base for a manual checkout screen: a text input, a primary and a
 * secondary button, and a toolbar, together with a checkout model and a manual-entry model.
 * ManualCheckoutBinding sets both models and binds them onto these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractManualCheckoutBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Both model fields are written by the subclass setters, which also mark the matching dirty
     * bit before a rebind.
     */
    public CheckoutViewModel mCheckoutModel;
    public ManualCheckoutViewModel mManualModel;
    public final TextInputEditText input;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final Toolbar toolbar;

    static {
        ZERO = 0;
    }

    /**
     * Three Guideline arguments are accepted but not kept. The first MaterialButton becomes
     * primaryButton and the second becomes secondaryButton, so argument order decides which button
     * gets which role.
     */
    public AbstractManualCheckoutBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText textInputEditText, Guideline guideline, MaterialButton materialButton, Guideline guideline2, Guideline guideline3, MaterialButton materialButton2, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.input = textInputEditText;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.toolbar = toolbar;
    }

    public abstract void setManualModel(ManualCheckoutViewModel manualCheckoutViewModel);

    public abstract void setCheckoutModel(CheckoutViewModel checkoutViewModel);

    /**
     * Returns whatever setCheckoutModel last stored, or null before any call.
     */
    public CheckoutViewModel getCheckoutModel() {
        return mCheckoutModel;
    }
}
