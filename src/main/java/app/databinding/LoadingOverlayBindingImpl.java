package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;

@SuppressWarnings({ "cast", "deprecation", "null", "unchecked", "unused" })
public class LoadingOverlayBindingImpl extends LoadingOverlayBinding
{

    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 1);
    }

    // Starts with all bits set so the first pass rebinds everything.
    public long dirtyFlags = -1L;
    
    public LoadingOverlayBindingImpl(final w.m.e dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.o(dataBindingComponent, view, 2, null, LoadingOverlayBindingImpl.VIEWS_WITH_IDS));
    }

    private LoadingOverlayBindingImpl(final w.m.e dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar)bindings[1], (FrameLayout)bindings[0]);
        this.overlay.setTag((Object)null);
        view.setTag(w.m.l.a.dataBinding, this);
        this.l();
    }

    @Override
    public void setMessage(final String message) {
        super.message = message;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        super.b(40);
        super.s();
    }

    @Override
    public void f() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String message = super.message;
        final Boolean loading = super.loading;
        boolean visible = false;
        // 0x7 covers message, loading and rebind; the check below narrows it to loading or rebind.
        final long n = dirtyFlags & 0x7L;

        if (n != 0L && (dirtyFlags & 0x6L) != 0x0L) {
            visible = ViewDataBinding.u(loading);
        }

        // Visibility changes only with loading or a full rebind, not with the message alone.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            w.b0.z_2.r0(overlay, visible);
        }

        if ((dirtyFlags & 0x7L) != 0x0L) {
            w.b0.z_2.d(overlay, loading, message);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Full rebind uses bit 0x4, so every check in f runs.
            this.dirtyFlags = 4L;
        }
        super.s();
    }

    @Override
    public void setLoading(final Boolean loading) {
        super.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.b(35);
        super.s();
    }

    @Override
    public boolean p(final int n, final Object o, final int n2) {
        return false;
    }

}
