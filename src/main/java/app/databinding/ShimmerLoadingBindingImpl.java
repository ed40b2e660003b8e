/*
 * Binds a shimmer loading view to one DialogResult variable. setData stores the result, sets bit 1
 * and requests a rebind. invalidateAll sets bit 2. executeBindings reacts to either bit by passing
 * the result to setVisibilityExcludingStates on the shimmer layout. No other view is updated.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLoadingBindingImpl extends ShimmerBaseBinding {
    /**
     * Bit 1 means data changed and bit 2 means a full refresh; both are handled the same way.
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;

    public ShimmerLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the shimmer layout, which also goes to the superclass, and 1 is the
        // inner content layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Takes the views found by a single mapBindings pass
    private ShimmerLoadingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShimmerFrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting from -1, this narrows the flags to the full-refresh bit, so the first pass
            // still applies the current data.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is known. Any other id returns false and leaves the state unchanged.
        if (65 == variableId) {
            setData((DialogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(DialogResult dialogResult) {
        this.data = dialogResult;
        synchronized (this) {
            // Setting the bit under the lock keeps it from racing with the read-and-clear in
            // executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogResult dialogResult = this.data;
        // A mask of 3 covers both bits, so either a new result or a full refresh reapplies
        // visibility. A null result is passed on as it is.
        if ((j & 3) != 0) {
            AppUtilsKt.setVisibilityExcludingStates(this.shimmerLayout, dialogResult);
        }
    }
}
