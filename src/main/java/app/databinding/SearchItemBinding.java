/*
 * Declares the abstract binding for a search section header row, with one label view and a
 * SectionHeader item set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.sections.SectionHeader;

public abstract class SearchItemBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT = 0;
    public SectionHeader mItem;
    public final TextView label;

    public abstract void setItem(SectionHeader sectionHeader);

    public SearchItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }
}
