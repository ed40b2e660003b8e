/*
 * Declares an abstract data-binding base that exposes a single image view from its layout. It has
 * no variables, so subclasses supply only the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public static final int bindingIndex;
    // views
    public final ImageView imageView;

    static {
        bindingIndex = 0;
    }

    public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
