/*
 * Abstract base that keeps the centerView and titleView references and the mTitle variable for a
 * centered-title layout. A subclass implements setTitle and reads mTitle in its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CenterTitleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View centerView;
    @NonNull
    public final TextView titleView;

    // variables
    public String mTitle;

    /**
     * _localFieldCount sizes the parent's table of observed fields; CenterLayoutBinding passes 0
     * because it watches nothing.
     */
    public CenterTitleBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout centerLayout, @NonNull View centerView, @NonNull TextView titleView) {
                super(_bindingComponent, _root, _localFieldCount);
        this.centerView = centerView;
        this.titleView = titleView;
    }
    // setters
    public abstract void setTitle(@Nullable String Title);
}
