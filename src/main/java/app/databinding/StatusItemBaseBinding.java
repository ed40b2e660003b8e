/*
 * Abstract base for a checked-out item row that stores nine views and a CheckedOutDisplayItem
 * variable, leaving setStatus to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.library.model.CheckedOutDisplayItem;

public abstract class StatusItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView dueDateView;
    @NonNull
    public final TextView multiScriptTitleView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView formatView;
    @NonNull
    public final TextView volumeView;

    // variables
    public CheckedOutDisplayItem mStatus;

    public static final int NO_ID = 0;


    /**
     * Fields are filled in parameter order, and several receive a parameter with a different name.
     * dueDateView takes subtitleView, multiScriptTitleView takes detailView, subtitleView takes
     * dueDateView and titleView takes renewView. formatView takes statusView, volumeView takes
     * actionView, imageView takes iconView and itemLayout takes container. Callers must supply
     * views by position, not by the field name they mean to fill.
     */
    public StatusItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView subtitleView
        , @NonNull TextView detailView, @NonNull LinearLayout container, @NonNull TextView dueDateView
        , @NonNull TextView renewView, @NonNull TextView statusView, @NonNull TextView actionView) {
                super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
        this.imageView = iconView;
        this.dueDateView = subtitleView;
        this.multiScriptTitleView = detailView;
        this.itemLayout = container;
        this.subtitleView = dueDateView;
        this.titleView = renewView;
        this.formatView = statusView;
        this.volumeView = actionView;
    }
    // setters
    public abstract void setStatus(@Nullable CheckedOutDisplayItem Status);
}
