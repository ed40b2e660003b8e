/*
 * Declares the view references and variable fields that a concrete binding for the action item
 * layout works with. The constructor passes the component, root and local field count to
 * ViewDataBinding and keeps the child views. Each abstract setter is left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.valvitro.sheet.ValviTroListener;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for bib_action_item_layout: the action buttons, the included status header and the
 * dividers. The promoteTextViewPlaceholder is accepted but not kept.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton mHoldButton;
    @NonNull
    public final MaterialButton mReserveButton;
    /**
     * statusLayout is a nested binding for the included header, not a View, so the header's views
     * are reached through it.
     */
    @NonNull
    public final SearchResultBaseBinding statusLayout;
    // The two shelf buttons by their layout ids (bib_action_item_layout.xml binding_7 and binding_5).
    @NonNull
    public final MaterialButton saveAsCompletedButton;
    @NonNull
    public final MaterialButton saveForLaterButton;
    @NonNull
    public final View mDivider;
    @NonNull
    public final View mSpacer;

    // variables
    public BibAvailabilityFormat mFormat;
    /**
     * Nothing in this class assigns the variable fields, so they stay null until other code sets
     * them.
     */
    public Boolean mShowActions;
    public Boolean mExpanded;
    public ValviTroViewModel mActionViewModel;
    public SearchBibData mBibData;
    public ValviTroListener mBibModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as its count of observable local fields.
     */
    public ItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull MaterialButton holdButton, @NonNull MaterialButton reserveButton
        , @NonNull SearchResultBaseBinding statusLayout, @NonNull MaterialButton saveAsCompletedButton
        , @NonNull MaterialButton saveForLaterButton, @NonNull View promoteTextViewPlaceholder
        , @NonNull View divider, @NonNull View spacer) {
        // The superclass constructor runs before any view field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.mHoldButton = holdButton;
        this.mReserveButton = reserveButton;
        this.statusLayout = statusLayout;
        this.saveAsCompletedButton = saveAsCompletedButton;
        this.saveForLaterButton = saveForLaterButton;
        this.mDivider = divider;
        this.mSpacer = spacer;
    }
    // setters
    public abstract void setFormat(@Nullable BibAvailabilityFormat Format);

    /**
     * Every setter takes a nullable value, so a variable is cleared by passing null.
     */
    public abstract void setShowActions(@Nullable Boolean ShowActions);

    public abstract void setExpanded(@Nullable Boolean Expanded);

    public abstract void setActionViewModel(@Nullable ValviTroViewModel ActionViewModel);

    public abstract void setBibData(@Nullable SearchBibData BibData);

    public abstract void setBibModel(@Nullable ValviTroListener BibModel);
}
