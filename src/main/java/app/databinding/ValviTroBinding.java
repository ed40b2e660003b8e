/*
 * Binds a search result's action row: save-for-later, save-as-completed, hold and reserve buttons,
 * plus an included status layout. Plain variables (format, showActions, expanded, bibData,
 * bibModel) and the ValviTroViewModel's LiveData values each own one bit in mDirtyFlags.
 * executeBindings updates only the views whose inputs' bits, or the full-rebind bit 0x800, are
 * set. It then runs the included statusLayout binding. Four click listeners, created once, send
 * every button press through _internalCallbackOnClick to whatever ValviTroListener is current at
 * the moment of the click.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.valvitro.sheet.ValviTroListener;
import app.callback.ClickActionListenerImpl;
import app.strings.BibStringKey;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.crrl.R;
import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel;
import com.google.android.material.button.MaterialButton;

public class ValviTroBinding extends ItemBindingBase implements ClickActionListenerImpl.Listener {

    /**
     * Slot 1 (the ConstraintLayout) includes item_search_header, whose binding lands in slot 8.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"item_search_header"}, new int[] {8}, new int[] {R.layout.item_search_header});
        // The separator is found by id in slot 9 rather than by binding tag.
        sViewsWithIds.put(R.id.separatorCheckoutToSaveForLater, 9);
    }
    /**
     * Bit map: 0x1 isCompleted, 0x2 statusLayout, 0x4 savedForLaterLabel, 0x8 completedLabel, 0x10
     * isSavedForLater, 0x20 format, 0x40 showActions, 0x80 expanded, 0x100 actionViewModel, 0x200
     * bibData, 0x400 bibModel, 0x800 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mRootLayout;
    public final ConstraintLayout mConstraintRoot;
    // listeners
    public final View.OnClickListener mSaveForLaterClick;
    public final View.OnClickListener mCompletedClick;
    public final View.OnClickListener mSaveForLaterToggleClick;
    public final View.OnClickListener mSaveAsCompletedClick;

    public ValviTroBinding(DataBindingComponent $component, View root) {
        this($component, root, mapBindings($component, root, 10, sIncludes, sViewsWithIds));
    }

    private ValviTroBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 reserves observed-field slots 0 to 4, matching the cases in onFieldChange. The
        // object indexes follow the static lookup tables.
        super(bindingComponent, root, 5, ((MaterialButton) objects[4]), ((MaterialButton) objects[2]), ((SearchResultBaseBinding) objects[8]), ((MaterialButton) objects[7]), ((MaterialButton) objects[5]), ((View) objects[9]), ((View) objects[3]), ((View) objects[6]));
        mHoldButton.setTag(null);
        mReserveButton.setTag(null);
        setContainedBinding(statusLayout);
        mRootLayout = ((CoordinatorLayout) objects[0]);
        mRootLayout.setTag(null);
        mConstraintRoot = ((ConstraintLayout) objects[1]);
        mConstraintRoot.setTag(null);
        saveAsCompletedButton.setTag(null);
        saveForLaterButton.setTag(null);
        mDivider.setTag(null);
        mSpacer.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries a source id (1 to 4) that _internalCallbackOnClick switches on.
        // Which button gets which listener is decided in executeBindings.
        mSaveForLaterClick = new ClickActionListenerImpl(this, 3);
        mCompletedClick = new ClickActionListenerImpl(this, 2);
        mSaveForLaterToggleClick = new ClickActionListenerImpl(this, 1);
        mSaveAsCompletedClick = new ClickActionListenerImpl(this, 4);
        // Called last so that the first full bind runs only after every field, including the
        // listeners, has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included status layout counts as pending for this binding too.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit remains, and every mask in executeBindings contains 0x800,
            // so the next pass rewrites all views and listeners.
            mDirtyFlags = 0x800L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 4 match the LiveData registrations in executeBindings, and slot 1 is
        // the included status layout. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionViewModelIsCompleted((LiveData) object, fieldId);
            case 1 :
                return onChangeStatusLayout((SearchResultBaseBinding) object, fieldId);
            case 2 :
                return onChangeActionViewModelSavedForLaterLabel((LiveData) object, fieldId);
            case 3 :
                return onChangeActionViewModelCompletedLabel((LiveData) object, fieldId);
            case 4 :
                return onChangeActionViewModelIsSavedForLater((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionViewModelIsCompleted(LiveData ActionViewModelIsCompleted, int fieldId) {
        // Only a whole-object change (BR._all) marks this slot dirty; other field ids request no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLayout(SearchResultBaseBinding StatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionViewModelSavedForLaterLabel(LiveData ActionViewModelSavedForLaterLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionViewModelCompletedLabel(LiveData ActionViewModelCompletedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionViewModelIsSavedForLater(LiveData ActionViewModelIsSavedForLater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, which throws ClassCastException if the value has
        // the wrong type. An unknown id returns false.
        if (5 == variableId) {
            setFormat((BibAvailabilityFormat) variable);
        }
        else if (32 == variableId) {
            setShowActions((Boolean) variable);
        }
        else if (31 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (4 == variableId) {
            setActionViewModel((ValviTroViewModel) variable);
        }
        else if (6 == variableId) {
            setBibData((SearchBibData) variable);
        }
        else if (11 == variableId) {
            setBibModel((ValviTroListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormat(BibAvailabilityFormat Format) {
        mFormat = Format;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShowActions(Boolean ShowActions) {
        mShowActions = ShowActions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setActionViewModel(ValviTroViewModel ActionViewModel) {
        mActionViewModel = ActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBibData(SearchBibData BibData) {
        mBibData = BibData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setBibModel(ValviTroListener BibModel) {
        mBibModel = BibModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x400 alone, because the click handler reads
            // mBibModel at click time and no view has to change.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ValviTroListener bibModel;
        switch (sourceId) {
            // Source 3 comes from saveForLaterButton and calls onSaveForLater.
            case 3 : 
                bibModel = mBibModel;
                // With no listener set, the click is ignored instead of throwing.
                boolean bibModelNotNull = (bibModel != null);
				if (bibModelNotNull) {
                    bibModel.onSaveForLater();
                }
                break;
            // Source 2 comes from mHoldButton and calls onAddToShelf.
            case 2 : 
                bibModel = mBibModel;
                bibModelNotNull = (bibModel != null);
                if (bibModelNotNull) {
                    bibModel.onAddToShelf();
                }
                break;
            // Source 1 comes from mReserveButton and calls onCancel.
            case 1 : 
                bibModel = mBibModel;
                bibModelNotNull = (bibModel != null);
                if (bibModelNotNull) {
                    bibModel.onCancel();
                }
                break;
            // Source 4 comes from saveAsCompletedButton and calls onSaveAsCompleted.
            case 4 : 
                bibModel = mBibModel;
                bibModelNotNull = (bibModel != null);
                if (bibModelNotNull) {
                    bibModel.onSaveAsCompleted();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0L;
        }
        BibAvailabilityFormat format = mFormat;
        Boolean showActions = mShowActions;
        Boolean expanded = mExpanded;
        ValviTroViewModel actionViewModel = mActionViewModel;
        SearchBibData bibData = mBibData;

        boolean showActionsBoolean;
        int traversalAfterId;
        boolean hideActions;
        // 0x840 is showActions or a full rebind. A null showActions unboxes to false, which makes
        // hideActions true.
        if ((dirtyFlags & 0x840L) != 0) {
            showActionsBoolean = safeUnbox(showActions);
            if ((dirtyFlags & 0x840L) != 0) {
                dirtyFlags |= showActionsBoolean
                        ? 0x8000L
                        : 0x4000L;
            }
            // Example: with showActions true, accessibility traversal puts mReserveButton after
            // saveForLaterButton; with false, it goes after saveAsCompletedButton.
            traversalAfterId = showActionsBoolean
                    ? R.id.saveForLaterButton
                    : R.id.saveAsCompletedButton;
            hideActions = safeUnbox(!showActionsBoolean);
        } else {
            showActionsBoolean = false;
            hideActions = false;
            traversalAfterId = 0;
        }

        String saveForLaterKey = null;
        String saveToCompletedKey = null;
        // The string keys are only needed when the action view model changes or on a full rebind,
        // the same condition under which the labels below are read.
        if ((dirtyFlags & 0x900L) != 0) {
            saveForLaterKey = BibStringKey.SAVE_FOR_LATER.getKey();
            saveToCompletedKey = BibStringKey.SAVE_TO_COMPLETED.getKey();
        }

        Drawable callbackDrawableSaveAsCompletedButtonIcon = null;
        Drawable callbackDrawableSaveForLaterButtonIcon = null;
        String addToShelfDescription = null;
        String saveForLaterLabel = null;
        String addToShelfLabel = null;
        String saveToCompletedLabel = null;
        String navigateCloseLabel = null;
        String savedForLaterDescription = null;
        String completedDescription = null;
        // 0x91d is the action view model, the full rebind and the four LiveData bits 0x1, 0x4, 0x8
        // and 0x10; each inner block then tests its own bit.
        if ((dirtyFlags & 0x91dL) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                LiveData<Boolean> actionViewModelIsCompleted = (actionViewModel != null) ? actionViewModel.isCompleted() : null;
                // Re-registering slot 0 moves the observer to the current view model's isCompleted
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, actionViewModelIsCompleted);

                boolean isCompletedBoolean = safeUnbox((actionViewModelIsCompleted != null) ? actionViewModelIsCompleted.getValue() : null);
                if ((dirtyFlags & 0x901L) != 0) {
                    dirtyFlags |= isCompletedBoolean
                            ? 0x2000L
                            : 0x1000L;
                }

                // Example: isCompleted true loads the filled checkmark; false, a null LiveData or
                // a null value loads the outline checkmark.
                callbackDrawableSaveAsCompletedButtonIcon = AppCompatResources.getDrawable(saveAsCompletedButton.getContext(), isCompletedBoolean
                        ? R.drawable.ic_checkmark_filled
                        : R.drawable.ic_checkmark_outline);
            }
            // These labels are plain getters rather than LiveData, so they refresh only when the
            // view model is replaced or on a full rebind. A null model leaves all of them null.
            if ((dirtyFlags & 0x900L) != 0 && actionViewModel != null) {
                addToShelfDescription = actionViewModel.getCheckoutBibLabel();
                saveForLaterLabel = actionViewModel.getString(saveForLaterKey);
                addToShelfLabel = actionViewModel.getCheckoutItemLabel();
                saveToCompletedLabel = actionViewModel.getString(saveToCompletedKey);
                navigateCloseLabel = actionViewModel.getNavigateCloseLabel();
            }
            if ((dirtyFlags & 0x904L) != 0) {
                LiveData<String> actionViewModelSavedForLaterLabel = (actionViewModel != null) ? actionViewModel.getSavedForLaterLabel() : null;
                updateLiveDataRegistration(2, actionViewModelSavedForLaterLabel);

                if (actionViewModelSavedForLaterLabel != null) {
                    savedForLaterDescription = actionViewModelSavedForLaterLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                LiveData<String> actionViewModelCompletedLabel = (actionViewModel != null) ? actionViewModel.getCompletedLabel() : null;
                updateLiveDataRegistration(3, actionViewModelCompletedLabel);

                if (actionViewModelCompletedLabel != null) {
                    completedDescription = actionViewModelCompletedLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                LiveData<Boolean> actionViewModelIsSavedForLater = (actionViewModel != null) ? actionViewModel.isSavedForLater() : null;
                updateLiveDataRegistration(4, actionViewModelIsSavedForLater);

                boolean isSavedForLaterBoolean = safeUnbox((actionViewModelIsSavedForLater != null) ? actionViewModelIsSavedForLater.getValue() : null);
                if ((dirtyFlags & 0x910L) != 0) {
                    dirtyFlags |= isSavedForLaterBoolean
                            ? 0x20000L
                            : 0x10000L;
                }

                // Example: isSavedForLater true loads the filled shelves icon; otherwise the
                // outline icon is loaded.
                callbackDrawableSaveForLaterButtonIcon = AppCompatResources.getDrawable(saveForLaterButton.getContext(), isSavedForLaterBoolean
                        ? R.drawable.ic_shelves_filled
                        : R.drawable.ic_shelves_outline);
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // Content descriptions are only set when the build SDK level is 4 or higher; the
            // button texts below are set on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                mHoldButton.setContentDescription(addToShelfDescription);
                mReserveButton.setContentDescription(navigateCloseLabel);
            }
            TextViewBindingAdapter.setText(mHoldButton, addToShelfLabel);
            TextViewBindingAdapter.setText(saveAsCompletedButton, saveToCompletedLabel);
            TextViewBindingAdapter.setText(saveForLaterButton, saveForLaterLabel);
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            mHoldButton.setOnClickListener(mCompletedClick);
            mReserveButton.setOnClickListener(mSaveForLaterToggleClick);
            saveAsCompletedButton.setOnClickListener(mSaveAsCompletedClick);
            saveForLaterButton.setOnClickListener(mSaveForLaterClick);
        }
        // The hold button and divider receive showActions, while saveAsCompletedButton and the
        // spacer receive the opposite value, so only one of each pair is flagged visible.
        if ((dirtyFlags & 0x840L) != 0) {
            AppUtilsKt.setVisibilityFlag(mHoldButton, showActionsBoolean);
            AppUtilsKt.setVisibilityFlag(saveAsCompletedButton, hideActions);
            AppUtilsKt.setVisibilityFlag(mDivider, showActionsBoolean);
            AppUtilsKt.setVisibilityFlag(mSpacer, hideActions);
            // setAccessibilityTraversalAfter exists only from API 22, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 22) {
                mReserveButton.setAccessibilityTraversalAfter(traversalAfterId);
            }
        }
        // Each status-layout input is forwarded only when its own bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x820L) != 0) {
            statusLayout.setAvailabilityFormat(format);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            statusLayout.setBibData(bibData);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            statusLayout.setExpanded(expanded);
        }
        // This description comes from the completedLabel LiveData (bit 0x8), separately from the
        // button's text, which comes from the view model's string lookup.
        if ((dirtyFlags & 0x908L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            saveAsCompletedButton.setContentDescription(completedDescription);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            saveAsCompletedButton.setIcon(callbackDrawableSaveAsCompletedButtonIcon);
        }
        if ((dirtyFlags & 0x904L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            saveForLaterButton.setContentDescription(savedForLaterDescription);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            saveForLaterButton.setIcon(callbackDrawableSaveForLaterButtonIcon);
        }
        // Runs the included status layout's bindings after its format, bib data and expanded
        // inputs were set above, so they appear in this same pass.
        executeBindingsOn(statusLayout);
    }
}
