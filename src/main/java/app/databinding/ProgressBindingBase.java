/*
 * Abstract data-binding base for a progress layout that holds a bound title and a nullable loading
 * flag, each set through a setter the generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public String title;


    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setLoading(Boolean loading);
    public Boolean loading;
}
