/*
 * Binds a shimmer loading placeholder to a DialogResult: the item drives the shimmer's group
 * visibility, and while the item is DialogResult.Loading a non-null text is announced to
 * accessibility services. setItem and setText OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and does only the work they call for.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support.DialogResult;
import app.ui.ViewUtilsKt;
import app.util.AppUtilsKt;

public class ShimmerBinding extends ShimmerLoadingBinding {
    /**
     * Bits: 0x01 item, 0x02 text, 0x04 full refresh.
     */
    public long dirtyFlags;
    public final LinearLayout containerLayout;

    public ShimmerBinding(DataBindingComponent component, View root) {
        // Two slots: 0 the ShimmerFrameLayout root, 1 the inner LinearLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ShimmerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ShimmerFrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        shimmerLayout.setTag(null);

        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 selects the item and 40 the text; any other id returns false.
        if (65 == variableId) {
            setItem((DialogResult) variable);
        }
        else if (40 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(DialogResult dialogResult) {
        item = dialogResult;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x01L;
        }
        notifyPropertyChanged(65);

        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x02L;
        }
        notifyPropertyChanged(40);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass leaves its bit
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DialogResult item = this.item;
        final String text = this.text;
        long propertyDirtyFlags = dirtyFlags & 0x07L;
        // 0x05: visibility depends only on the item, so a change to the text alone (0x02) skips
        // it.
        if ((dirtyFlags & 0x05L) != 0) {
            AppUtilsKt.setGroupVisibilityForState(
                    this.shimmerLayout, item
            );
        }
        // Any of the three bits (0x07) can trigger an announcement; for example, setText alone
        // while the item is already Loading announces the new text even though visibility is left
        // alone.
        if (propertyDirtyFlags != 0) {
            ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
            // Only announced while the item is in the loading state
            if (item instanceof DialogResult.Loading && text != null) {
                ViewUtilsKt.announceForAccessibility(shimmerLayout, text);
            }
        }
    }

    /**
     * @return true if there are pending data binding updates.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is accepted.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x04 falls in both masks, so a full refresh reapplies visibility and may announce
            // the text again.
            dirtyFlags = 0x04L;
        }

        super.requestRebind();
    }
}
