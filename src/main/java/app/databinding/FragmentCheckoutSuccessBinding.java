/*
 * Declares a checkout-success layout binding that keeps a title view and holds a CheckoutViewModel
 * in a public field. Setting that model is left to a concrete subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

public abstract class FragmentCheckoutSuccessBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public CheckoutViewModel mViewModel;
  public final TextView titleView;
  public FragmentCheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView appBarImage
      , TextView titleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
  public abstract void setViewModel(@Nullable CheckoutViewModel ViewModel);
}
