/*
 * Declares a binding for a title and subtitle pair with an action area. Two layouts and two text
 * views are fixed at construction. Six variables, three strings and three Boolean flags, are set
 * through abstract setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public String title;
    public String subtitle;
    public String actionLabel;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TextView titleTextView
        , TextView subtitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Constructor names differ from field names: leftLayout is stored as actionLayout,
        // rightLayout as rootLayout, and the two text views as titleView and subtitleView.
        this.actionLayout = leftLayout;
        this.rootLayout = rightLayout;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setActionLabel(String actionLabel);
    public abstract void setFirstFlag(Boolean hasTitle);
    public abstract void setSecondFlag(Boolean hasSubtitle);
    public abstract void setThirdFlag(Boolean hasActionKey);
}
