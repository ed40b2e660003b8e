package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a title/subtitle pair with optional action. The Boolean flags are boxed, so a
 * null flag is distinct from false.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public String mTitle;
    public String mSubtitle;
    public String mActionLabel;
    public Boolean mHasTitle;
    public Boolean mHasSubtitle;
    public Boolean mHasActionKey;

    /**
     * Left and right layouts and both text views are exposed so callers can adjust them directly.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TextView titleTextView
        , TextView subtitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setActionLabel(String actionLabel);
    public abstract void setHasTitle(Boolean hasTitle);
    public abstract void setHasSubtitle(Boolean hasSubtitle);
    public abstract void setHasActionKey(Boolean hasActionKey);
}
