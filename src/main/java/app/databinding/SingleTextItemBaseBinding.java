/*
 * Abstract base for a single-text row that holds one TextView, as mTextView, and a
 * SubsectionHeader item. A subclass implements setItem and binds the item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.sections.SubsectionHeader;

public abstract class SingleTextItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView mTextView;

    // variables
    public SubsectionHeader mItem;

    public static final int NO_ID = 0;


    /**
     * The single view comes in as textView and is kept as mTextView for subclasses to write to.
     */
    public SingleTextItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView textView) {
                super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = textView;
    }
    // setters
    public abstract void setItem(@Nullable SubsectionHeader Item);
}
