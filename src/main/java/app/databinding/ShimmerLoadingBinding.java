/*
 * Abstract binding for the shimmer loading layout. It keeps the shimmer frame and holds an item
 * and a text, which an implementation applies through setItem and setText;
 * PreferredLocationsBindingImpl fills both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding
{

    public final ShimmerFrameLayout shimmerLayout;

    public DialogResult item;
    public String text;

    public ShimmerLoadingBinding(final Object o, final View view, final int n, final ShimmerFrameLayout shimmerLayout) {
        super(o, view, n);
        this.shimmerLayout = shimmerLayout;
    }


    public abstract void setItem(DialogResult dialogResult);
    public abstract void setText(String string);

}
