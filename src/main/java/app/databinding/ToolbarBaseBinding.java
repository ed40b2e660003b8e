/*
 * Abstract base for a toolbar binding that keeps the toolbar and title view along with the title,
 * subtitle and filter-visibility values; subclasses store values through the three setters and
 * read them during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleView;
    public Boolean mFilterVisible;
    public String mSubtitle;
    public String mTitle;

    public abstract void setFilterVisible(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public ToolbarBaseBinding(Object obj, View view, int i, Toolbar toolbar, TextView textView) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.titleView = textView;
    }
}
