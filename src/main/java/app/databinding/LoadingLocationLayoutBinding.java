/*
 * Abstract base for a loading placeholder that holds a shimmer layout and a dialog-result model;
 * the subclass provides setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support.DialogResult;

public abstract class LoadingLocationLayoutBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public DialogResult viewModel;

    public abstract void setViewModel(DialogResult dialogResult);

    public LoadingLocationLayoutBinding(Object obj, View view, int i, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
