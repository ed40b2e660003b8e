/*
 * Binds a shimmer loading placeholder to a dialog-result model. setViewModel sets dirty bit 1 and
 * invalidateAll sets bit 2. Whenever either bit is set, executeBindings hands the model to a
 * helper that sets the shimmer layout's group visibility. No fields are observed, so only the
 * setter or invalidation starts a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support.DialogResult;
import app.util.AppUtilsKt;

public class LoadingLocationLayoutBindingImpl extends LoadingLocationLayoutBinding {
    public long dirtyFlags;
    public final LinearLayout shimmerContainer;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public LoadingLocationLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There are two slots: the shimmer layout at 0, which is the root, and its inner container
        // at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private LoadingLocationLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ShimmerFrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        this.shimmerContainer = (LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false.
        if (65 == variableId) {
            setViewModel((DialogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogResult dialogResult) {
        this.viewModel = dialogResult;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Clearing under the lock keeps a model set during the pass from being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogResult dialogResult = this.viewModel;
        if ((j & 3) != 0) {
            // The model can be null here, for example on a full refresh before setViewModel is
            // called.
            AppUtilsKt.setGroupVisibilityForState(this.shimmerLayout, dialogResult);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
