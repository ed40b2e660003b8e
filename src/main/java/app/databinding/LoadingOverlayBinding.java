/*
 * Abstract binding for a loading overlay. It keeps the overlay frame plus the loading flag and
 * message, which an implementation turns into visibility and a description.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingOverlayBinding extends ViewDataBinding
{

    public final FrameLayout overlay;

    /**
     * Boxed, so it may be null.
     */
    public Boolean loading;
    public String message;

    public LoadingOverlayBinding(final Object o, final View view,
    final int n,
    final ProgressBar progressBar, final FrameLayout frameLayout) {
        super(o, view, n);
        this.overlay = frameLayout;
    }


    public abstract void setMessage(String string);
    public abstract void setLoading(Boolean boolean1);

}
