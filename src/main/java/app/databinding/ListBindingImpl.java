/*
 * Binds a layout whose only mapped view is a RecyclerView and which has no variables or observed
 * fields, so rebinding only clears the dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ListBindingImpl extends RecyclerBinding  {

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the RecyclerView at index 0, with no included layouts or
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * 0x1 bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
