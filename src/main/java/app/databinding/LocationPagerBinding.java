/*
 * Binds a single DialogResult view state to the visibility of a frame layout that wraps a
 * ViewPager2. setViewState sets bit 0x1 and requests a rebind, and executeBindings passes the
 * state to setGroupVisibility. No LiveData or observable field is registered, so onFieldChange
 * always returns false.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.support.DialogResult;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.crrl.R;

public class LocationPagerBinding extends LocationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is found by id and takes slot 1; slot 0 is the root container.
        sViewsWithIds.put(R.id.locationViewPager, 1);
    }
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout container;

    public LocationPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LocationPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding registers no observable fields.
        super(bindingComponent, root, 0, (ViewPager2) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 65 is the view state; other ids return false.
        if (65 == variableId) {
            setViewState((DialogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(DialogResult viewState) {
        this.viewState = viewState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogResult viewState = this.viewState;
        // Mask 0x9 covers both the view-state bit and the invalidate bit, so the first pass after
        // invalidateAll applies the state even while it is still null.
        if ((dirtyFlags & 0x9L) != 0L) {
            AppUtilsKt.setGroupVisibility(this.container, viewState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8, which alone satisfies the single mask in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public void setQuery(String query) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocation(LocationData location) {
    }
}
