/*
 * Declares the abstract binding for a checkout screen. It keeps the title and subtitle texts,
 * toolbar and button, and a CheckoutViewModel settable through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public abstract class CheckoutFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT = 0;
    public final LinearLayoutButton button;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public CheckoutViewModel viewModel;

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    /**
     * The two guidelines and two image views are received but not stored, so only four views are
     * reachable from this type.
     */
    public CheckoutFragmentBinding(Object obj, View view, int i, TextView textView, Guideline guideline, ImageView imageView, TextView textView2, Guideline guideline2, ImageView imageView2, Toolbar toolbar2, LinearLayoutButton linearLayoutButton) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.toolbar = toolbar2;
        this.button = linearLayoutButton;
    }
}
