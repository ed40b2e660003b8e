/*
 * Concrete loading-overlay binding. setMessage and setLoading store their values, set bits 0x1 and
 * 0x2 in dirtyFlags and schedule a rebind. executeBindings clears the flags under the lock and
 * re-applies only what those bits mark, with 0x4 standing for a full rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.ui.ViewUtilsKt;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;

@SuppressWarnings({ "cast", "deprecation", "null", "unchecked", "unused" })
public class LoadingOverlayBindingImpl extends LoadingOverlayBinding
{

    // Only the progress bar is mapped; slot 0 is the root, which is the overlay frame.
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 1);
    }

    public long dirtyFlags = -1L;
    
    public LoadingOverlayBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, LoadingOverlayBindingImpl.VIEWS_WITH_IDS));
    }

    private LoadingOverlayBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar)bindings[1], (FrameLayout)bindings[0]);
        this.overlay.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 40 is the message id and 35 the loading id, matching the ids passed to
        // notifyPropertyChanged; any other id returns false.
        if (40 == variableId) {
            setMessage((String) variable);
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
    public void setMessage(final String message) {
        super.message = message;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        super.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock means a setter called during this pass sets new bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String message = super.message;
        final Boolean loading = super.loading;
        boolean visible = false;
        final long n = dirtyFlags & 0x7L;

        // Visibility is worked out only when loading changed or on a full rebind. A lone
        // setMessage gives flags 1, and 1 & 6 = 0, so visible stays false and is not applied.
        if (n != 0L && (dirtyFlags & 0x6L) != 0x0L) {
            // A null loading value unboxes to false, which hides the overlay.
            visible = ViewDataBinding.safeUnbox(loading);
        }

        if ((dirtyFlags & 0x6L) != 0x0L) {
            AppUtilsKt.setVisibilityFlag(overlay, visible);
        }

        // The description depends on both loading and message, so any of the three bits re-applies
        // it.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            AppUtilsKt.setDescriptionIfEnabled(overlay, loading, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind uses bit 0x4, so every check in executeBindings runs.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLoading(final Boolean loading) {
        super.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

}
