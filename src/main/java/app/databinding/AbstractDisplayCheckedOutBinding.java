/*
 * Declares the view-holding base for a checked-out items screen: a title text view, an item list
 * and a toolbar, plus abstract setters for a display model and a checkout model.
 * DisplayCheckedOutBinding fills these views from the display model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel;

public abstract class AbstractDisplayCheckedOutBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Holds the display model last passed to the subclass setter; the subclass reads it when
     * binding.
     */
    public DisplayCheckedOutItemsViewModel mDisplayModel;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        ZERO = 0;
    }

    /**
     * Keeps only the title, list and toolbar views. Both Guideline arguments are accepted but not
     * stored, and localFieldCount goes to ViewDataBinding as the number of observable slots.
     */
    public AbstractDisplayCheckedOutBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline, TextView textView, RecyclerView recyclerView, Guideline guideline2, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.title = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setDisplayModel(DisplayCheckedOutItemsViewModel displayCheckedOutItemsViewModel);

    public abstract void setCheckoutModel(CheckoutViewModel checkoutViewModel);
}
