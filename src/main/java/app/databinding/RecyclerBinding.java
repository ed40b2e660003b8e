/*
 * Holds the single RecyclerView of a list layout for a concrete binding subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View view, int i, RecyclerView recyclerView) {
        super(bindingComponent, view, i);
        this.recyclerView = recyclerView;
    }
}
