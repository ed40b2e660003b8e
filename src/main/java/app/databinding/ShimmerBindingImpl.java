/*
 * Binds a DialogResult view state to a shimmer placeholder by passing the root ShimmerFrameLayout
 * and the state to setGroupVisibilityForState. setViewState stores the state in the inherited
 * mViewState, sets bit 0 and requests a rebind, while invalidateAll sets the full-rebind bit 1.
 * executeBindings copies and clears the flags under the lock and applies visibility when either
 * bit is set. With no observed fields, onFieldChange always returns false, so only setViewState or
 * invalidateAll start a new pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support.DialogResult;
import app.util.AppUtilsKt;

public class ShimmerBindingImpl extends AbstractStateBinding  {

    @NonNull
    public final ShimmerFrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    // bit 0: view state changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public ShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the shimmer root and 1 is the inner linear layout, whose tag alone is
        // cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings) {
        super((DataBindingComponent) bindingComponent, (View) root, (int) 0);

        this.mboundView0 = (ShimmerFrameLayout) ((Object[]) bindings)[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) ((Object[]) bindings)[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 maps to setViewState; any other id returns false without touching the binding.
        if (65 == variableId) {
            setViewState((DialogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable DialogResult viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setViewState that arrives mid-pass sets bit 0 again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogResult viewState = mViewState;

        if ((dirtyFlags & 0x3L) != 0) {
            AppUtilsKt.setGroupVisibilityForState(this.mboundView0, viewState);
        }
    }
}
