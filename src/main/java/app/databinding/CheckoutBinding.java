/*
 * Binds a CheckoutViewModel to the checkout layout. setViewModel and the LiveData callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * reads only the view-model values whose bits are set, and pushes them to the two footer buttons
 * and the two included layouts. The four LiveData sources are observed through registration slots
 * 0, 1, 2 and 4, and their changes come back through onFieldChange. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.support.DialogResult;
import dismissal.NavigationIcon;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.google.android.material.button.MaterialButton;

public class CheckoutBinding extends CheckoutBaseBinding {

    /**
     * Six binding slots: root layout 0, secondary button 1, primary button 2, included scanner
     * layout 3, included progress-bar layout 4 and guideline 5. Both includes are declared under
     * slot 0, the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"barcode_scanner_layout", "checkout_progress_bar"}, new int[] {3, 4}, new int[] {R.layout.barcode_scanner_layout, R.layout.checkout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerGuideline, 5);
    }
    /**
     * Bit set of pending changes: 0x1 footer text, 0x2 view state, 0x4 empty-state text, 0x8
     * scanner layout, 0x10 item count, 0x20 view model, 0x40 full invalidate. 0x80 and 0x100 are
     * only set on the local copy in executeBindings. It starts as -1 (all bits), and the
     * constructor's invalidateAll replaces that with 0x40.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final AbstractProgressBarBinding scannerBinding;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches the five observable slots (ids 0 to 4) handled in
        // onFieldChange. primaryButton comes from slot 2 and secondaryButton from slot 1.
        super(bindingComponent, root, 5, (BarcodeScannerFragmentBinding) bindings[3], (Guideline) bindings[5], (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        ViewDataBinding barcodeScannerLayout = this.barcodeScannerLayout;
        if (barcodeScannerLayout != null) {
            // Makes this binding the container of the included one, so a rebind it requests is
            // routed through this binding.
            setContainedBinding(barcodeScannerLayout);
        }
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scannerBinding = (AbstractProgressBarBinding) bindings[4];
        if (this.scannerBinding != null) {
            setContainedBinding(this.scannerBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 64 is the view model; any other id returns false so the caller knows it was
        // not handled.
        if (64 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask executeBindings tests, so a new view model refreshes all
            // derived values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock: a change arriving during this pass sets bits in the
            // field again and triggers the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutViewModel viewModel = this.viewModel;
        String footerButtonText;
        DialogResult viewStateValue;
        String emptyStateText;
        NavigationIcon dismissAction;
        String checkoutLabel;
        int itemCount;
        // 0x77 is the union of the masks below. The scanner-layout bit 0x8 is left out because no
        // value here depends on it.
        if ((0x77L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<String> footerButtonTextData;
                if (viewModel != null) {
                    footerButtonTextData = viewModel.getFooterButtonText();
                } else {
                    footerButtonTextData = null;
                }
                // Moves observer slot 0 onto the current LiveData, or clears it when there is
                // none. Its emissions come back as onFieldChange with slot 0 and set bit 0x1.
                updateLiveDataRegistration(0, footerButtonTextData);
                if (footerButtonTextData != null) {
                    footerButtonText = footerButtonTextData.getValue();
                } else {
                    footerButtonText = null;
                }
            } else {
                footerButtonText = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<? extends DialogResult> viewState;
                if (viewModel != null) {
                    viewState = viewModel.getViewState();
                } else {
                    viewState = null;
                }
                updateLiveDataRegistration(1, viewState);
                if (viewState != null) {
                    viewStateValue = viewState.getValue();
                } else {
                    viewStateValue = null;
                }
            } else {
                viewStateValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<String> emptyStateTextData;
                if (viewModel != null) {
                    emptyStateTextData = viewModel.getEmptyStateText();
                } else {
                    emptyStateTextData = null;
                }
                updateLiveDataRegistration(2, emptyStateTextData);
                if (emptyStateTextData != null) {
                    emptyStateText = emptyStateTextData.getValue();
                } else {
                    emptyStateText = null;
                }
            } else {
                emptyStateText = null;
            }
            // Dismiss action and label are read directly rather than observed, so they refresh
            // only on a new view model or a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                dismissAction = (NavigationIcon) viewModel.getDismissAction();
                checkoutLabel = (String) viewModel.getCheckoutLabel();
            } else {
                dismissAction = null;
                checkoutLabel = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<Integer> itemCountData;
                if (viewModel != null) {
                    itemCountData = viewModel.getCheckedOutItemsCount();
                } else {
                    itemCountData = null;
                }
                updateLiveDataRegistration(4, itemCountData);
                // safeUnbox turns a missing or null count into 0, so the buttons below see 0
                // items.
                itemCount = ViewDataBinding.safeUnbox(itemCountData != null ? itemCountData.getValue() : null);
            } else {
                itemCount = 0;
            }
        } else {
            footerButtonText = null;
            itemCount = 0;
            viewStateValue = null;
            emptyStateText = null;
            dismissAction = null;
            checkoutLabel = null;
        }
        // On a view-model change or invalidate, picks one of two branch bits: 0x100 when hasFlash
        // returns false, 0x80 otherwise.
        long tabletCheckDirty = dirtyFlags & 0x60L;
        if (tabletCheckDirty != 0L && tabletCheckDirty != 0L) {
            if (!AppUtilsKt.hasFlash(getRoot().getContext())) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // The scan hint is only fetched on the 0x100 branch, so on a device where hasFlash is true
        // it stays null.
        String scanHintText = (dirtyFlags & 0x100L) != 0L && viewModel != null ? (String) viewModel.getScanHintText() : null;
        long scannerDirty = 0x60L & dirtyFlags;
        // Worked through: with the view model set and hasFlash false, the subtitle is the scan
        // hint; with hasFlash true it is null. Without a 0x60 bit it is null and the scanner
        // layout is not touched at all.
        String subtitle = scannerDirty != 0L ? !AppUtilsKt.hasFlash(getRoot().getContext()) ? scanHintText : null : null;
        if (scannerDirty != 0L) {
            // The included scanner layout receives navigation, the whole view model as details,
            // subtitle and title only when the view model changed or everything was invalidated.
            barcodeScannerLayout.setNavigation(dismissAction);
            barcodeScannerLayout.setDetails(viewModel);
            barcodeScannerLayout.setSubtitle(subtitle);
            barcodeScannerLayout.setTitle(checkoutLabel);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(primaryButton, footerButtonText);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            // The item count drives both the primary button's tint and the count shown on the
            // secondary button; a null count arrives here as 0.
            AppUtilsKt.setCloseButtonTint(primaryButton, itemCount, false);
            AppUtilsKt.setItemsCountButtonCount(secondaryButton, itemCount);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(secondaryButton, emptyStateText);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            scannerBinding.setViewState(viewStateValue);
        }
        // Included bindings run their own pending updates after this pass has pushed the new
        // values into them.
        executeBindingsOn(barcodeScannerLayout);
        executeBindingsOn(scannerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding has work queued.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (barcodeScannerLayout.hasPendingBindings()) {
            return true;
        }
        if (scannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 alone selects every branch in executeBindings.
            dirtyFlags = 0x40L;
        }
        barcodeScannerLayout.invalidateAll();
        scannerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0, 1, 2 and 4 are view-model LiveData and 3 is
        // the included scanner layout. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFooterButtonText((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyStateText((LiveData) object, fieldId);
            case 3 :
                return onChangeBarcodeScannerLayout((BarcodeScannerFragmentBinding) object, fieldId);
            case 4 :
                return onChangeViewModelItemCount((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFooterButtonText(LiveData viewModelFooterButtonText, int fieldId) {
        // Only fieldId 0 sets the slot's bit and reports the change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData viewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateText(LiveData viewModelEmptyStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarcodeScannerLayout(BarcodeScannerFragmentBinding barcodeScannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCount(LiveData viewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        barcodeScannerLayout.setLifecycleOwner(lifecycleOwner);
        scannerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
