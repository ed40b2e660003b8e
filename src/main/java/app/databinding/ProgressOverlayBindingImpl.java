/*
 * Binds a title string and a loading flag, both held in fields inherited from ProgressBindingBase,
 * to a FrameLayout that contains a progress bar. setTitle and setLoading store the value, set bit
 * 0x1 or 0x2, announce the change and request a rebind. executeBindings then passes both current
 * values to setDescriptionIfEnabled on the root layout whenever any bit is set. There are no
 * observable fields, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import com.selsanex.crrl.R;

public class ProgressOverlayBindingImpl extends ProgressBindingBase  {

    /**
     * The progress bar is located by layout id rather than binding tag and stored in slot 1; slot
     * 0 is the root FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public ProgressOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ProgressOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies within mask 0x7, so a full invalidate reapplies the description.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 40 goes to setTitle and id 35 to setLoading; a value of another type makes the cast
        // throw ClassCastException, and unknown ids return false.
        if (40 == variableId) {
            setTitle((String) variable);
        }
        else if (35 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = this.title;
        java.lang.Boolean Loading = this.loading;

        // A change to either value refreshes from both, because the call takes title and loading
        // together; a null Loading is passed through unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            app.util.AppUtilsKt.setDescriptionIfEnabled(this.rootLayout, Loading, Title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
