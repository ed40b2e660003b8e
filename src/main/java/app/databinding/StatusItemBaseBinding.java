package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.library.model.CheckedOutDisplayItem;

/**
 * Base for checked-out item rows, with nine views bound from one CheckedOutDisplayItem.
 */
public abstract class StatusItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final TextView mDetailView;
    /**
     * mContainer is a LinearLayout, unlike the TextView and ImageView fields around it.
     */
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mDueDateView;
    @NonNull
    public final TextView mRenewView;
    @NonNull
    public final TextView mStatusView;
    @NonNull
    public final TextView mActionView;

    // variables
    public CheckedOutDisplayItem mStatus;

    public static final int NO_ID = 0;


    /**
     * Arguments are stored in order; swapping two TextViews of the same type compiles but binds
     * the wrong views.
     */
    public StatusItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView subtitleView
        , @NonNull TextView detailView, @NonNull LinearLayout container, @NonNull TextView dueDateView
        , @NonNull TextView renewView, @NonNull TextView statusView, @NonNull TextView actionView) {
                super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
        this.mIconView = iconView;
        this.mSubtitleView = subtitleView;
        this.mDetailView = detailView;
        this.mContainer = container;
        this.mDueDateView = dueDateView;
        this.mRenewView = renewView;
        this.mStatusView = statusView;
        this.mActionView = actionView;
    }
    // setters
    public abstract void setStatus(@Nullable CheckedOutDisplayItem Status);
}
