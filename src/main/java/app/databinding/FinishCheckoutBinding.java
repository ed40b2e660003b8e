/*
 * Exposes the finish-checkout views to subclasses: the back and done buttons and the title and
 * subtitle text views are final fields, set once by the constructor. The current
 * FinishCheckoutViewModel is held in mViewModel, and subclasses supply setViewModel to store it
 * and refresh the views.
 */
package app.databinding;

import android.view.View;

import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel;

public abstract class FinishCheckoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final com.google.android.material.button.MaterialButton buttonBack;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final com.google.android.material.button.MaterialButton buttonDone;
    /**
     * Read by the subclass on each rebind; it stays null until setViewModel is called.
     */
    public FinishCheckoutViewModel mViewModel;

    public FinishCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonBack
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , com.google.android.material.button.MaterialButton buttonDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.buttonDone = buttonDone;
    }
    public abstract void setViewModel(FinishCheckoutViewModel viewModel);
}
