/*
 * Base for bindings built around a ShimmerFrameLayout: it stores that layout and a DialogResult
 * that subclasses assign through setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public DialogResult data;
    public final ShimmerFrameLayout shimmerLayout;

    public abstract void setData(DialogResult dialogResult);

    public ShimmerBaseBinding(Object bindingComponent, View view, int i, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, view, i);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
