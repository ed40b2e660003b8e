/*
 * Binds a CheckoutViewModel and a ManualCheckoutViewModel onto the manual checkout layout and
 * drives an included progress-bar binding. Four LiveData values from the checkout model are
 * observed in slots 0–3 (view state, empty-state text, item count, footer button text). Their
 * changes set bits 1, 2, 4 and 8; the model setters set 16 and 32, and a full rebind sets 64.
 * executeBindings masks these to refresh only the affected views, then forwards the view state to
 * the progress bar and flushes that child binding in the same pass.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dismissal.NavigationIcon;
import app.support.DialogResult;

public class ManualCheckoutBinding extends AbstractManualCheckoutBinding {

    /**
     * Describes the included progress-bar layout: one include inside the root (slot 0), placed in
     * slot 6 of a ten-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three guidelines have ids but no expressions, so they take slots 7–9. Slots 0–5 are the
     * root, toolbar, input, hint text, secondary button and primary button.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Child binding for the included progress bar. Invalidation, pending checks, lifecycle owner
     * and execution are all forwarded to it from this class.
     */
    public final AbstractProgressBarBinding mboundView1;
    public final TextView mboundView3;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = fVar;
        fVar.setIncludes(0, new String[]{"checkout_progress_bar"}, new int[]{6}, new int[]{R.layout.checkout_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.centerGuideline, 7);
        sViewsWithIds.put(R.id.content_guideline_start, 8);
        sViewsWithIds.put(R.id.content_guideline_end, 9);
    }

    public ManualCheckoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ManualCheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 observable slots match the four LiveData registrations in executeBindings. Slot 5 is
        // passed where the base expects the primary button and slot 4 where it expects the
        // secondary one.
        super(bindingComponent, view, 4, (TextInputEditText) bindings[2], (Guideline) bindings[7], (MaterialButton) bindings[5], (Guideline) bindings[9], (Guideline) bindings[8], (MaterialButton) bindings[4], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.input.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include slot holds the child binding object, not a view.
        this.mboundView1 = (AbstractProgressBarBinding) bindings[6];
        // The included progress bar binding points back to this binding
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings (95, 81, 82, 84, 88, 96 and 64), so
            // a full rebind refreshes every view.
            this.mDirtyFlags = 64;
        }
        // The child is invalidated as well, otherwise its own views would keep stale values after
        // a full rebind.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on bindings wait
        // for both.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the checkout-model variable id and 64 the manual-model id; other ids return false.
        if (10 == variableId) {
            setCheckoutModel((CheckoutViewModel) variable);
        }
        else if (64 == variableId) {
            setManualModel((ManualCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.AbstractManualCheckoutBinding
    public void setCheckoutModel(CheckoutViewModel checkoutViewModel) {
        this.mCheckoutModel = checkoutViewModel;
        synchronized (this) {
            // Bit 16 is in masks 81, 82, 84 and 88, so a new checkout model re-registers and
            // re-reads all four LiveData slots.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override // app.databinding.AbstractManualCheckoutBinding
    public void setManualModel(ManualCheckoutViewModel manualCheckoutViewModel) {
        this.mManualModel = manualCheckoutViewModel;
        synchronized (this) {
            // Bit 32 appears only in mask 96, so replacing the manual model refreshes the hint,
            // hint text and toolbar but no checkout values.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    /**
     * The four change handlers share one pattern: only fieldId 0 (a new LiveData value) counts,
     * and each sets the bit its slot's block in executeBindings tests.
     */
    private boolean onChangeCheckout$ModelFooterButtonText(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeCheckout$ModelEmptyStateText(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCheckout$ModelViewState(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCheckout$ModelItemCount(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls: 0 view state, 1
        // empty-state text, 2 item count, 3 footer button text.
        if (localFieldId == 0) {
            return onChangeCheckout$ModelViewState((LiveData<?>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeCheckout$ModelEmptyStateText((LiveData<?>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCheckout$ModelItemCount((LiveData<?>) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeCheckout$ModelFooterButtonText((LiveData<?>) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.mCheckoutModel;
        ManualCheckoutViewModel manualCheckoutViewModel = this.mManualModel;
        Object viewState;
        String footerButtonText;
        int secondaryButtonColor;
        String emptyStateText;
        int itemCount;
        // Mask 95 = 64|16|15 covers any checkout-side change; when none is set, every checkout
        // value defaults to null or 0 and none of their views are touched.
        if ((dirtyFlags & 95) != 0) {
            if ((dirtyFlags & 81) != 0) {
                LiveData<?> viewStateData = checkoutViewModel != null ? checkoutViewModel.getViewState() : null;
                // Re-points observer slot 0 at the current model's LiveData, or drops it when the
                // model is null.
                updateLiveDataRegistration(0, viewStateData);
                viewState = viewStateData != null ? viewStateData.getValue() : null;
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 82) != 0) {
                LiveData<String> emptyStateTextData = checkoutViewModel != null ? checkoutViewModel.getEmptyStateText() : null;
                updateLiveDataRegistration(1, emptyStateTextData);
                emptyStateText = emptyStateTextData != null ? emptyStateTextData.getValue() : null;
            } else {
                emptyStateText = null;
            }
            long itemCountFlags = dirtyFlags & 84;
            if (itemCountFlags != 0) {
                LiveData<Integer> itemCountData = checkoutViewModel != null ? checkoutViewModel.getCheckedOutItemsCount() : null;
                updateLiveDataRegistration(2, itemCountData);
                // safeUnbox turns a missing model, missing LiveData or null value into 0. For
                // example, a null count gives 0, hasItems is false and the button text color is
                // white.
                itemCount = ViewDataBinding.safeUnbox(itemCountData != null ? itemCountData.getValue() : null);
                boolean hasItems = itemCount > 0;
                if (itemCountFlags != 0) {
                    if (hasItems) {
                        // Bits 256 and 128 record the hasItems branch in the local copy only;
                        // mDirtyFlags was already cleared.
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // The secondary button's text color is graphite when there is at least one item
                // and white otherwise, read as a color from resources through the button's
                // context.
                secondaryButtonColor = ViewDataBinding.getColorFromResource(this.secondaryButton, hasItems ? R.color.colorGenericGraphite : R.color.colorGenericWhite);
            } else {
                itemCount = 0;
                secondaryButtonColor = 0;
            }
            if ((dirtyFlags & 88) != 0) {
                LiveData<String> footerButtonTextData = checkoutViewModel != null ? checkoutViewModel.getFooterButtonText() : null;
                updateLiveDataRegistration(3, footerButtonTextData);
                footerButtonText = footerButtonTextData != null ? footerButtonTextData.getValue() : null;
            } else {
                footerButtonText = null;
            }
        } else {
            footerButtonText = null;
            viewState = null;
            itemCount = 0;
            secondaryButtonColor = 0;
            emptyStateText = null;
        }
        long manualFlags = dirtyFlags & 96;
        String titleText;
        String placeholderText;
        String hintText;
        // The manual model values are plain getters, not LiveData, so they refresh only when the
        // model is replaced (bit 32) or on a full rebind.
        if (manualFlags != 0 && manualCheckoutViewModel != null) {
            titleText = (String) manualCheckoutViewModel.getTitleText();
            placeholderText = (String) manualCheckoutViewModel.getPlaceholderText();
            hintText = (String) manualCheckoutViewModel.getHintText();
        } else {
            hintText = null;
            titleText = null;
            placeholderText = null;
        }
        if (manualFlags != 0) {
            this.input.setHint(placeholderText);
            TextViewBindingAdapter.setText(this.mboundView3, hintText);
            this.toolbar.setTitle(titleText);
            // Navigation is set up again with the current manual model each time it changes.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, manualCheckoutViewModel, null, null);
        }
        if ((dirtyFlags & 88) != 0) {
            // The content description is set only when the build SDK level is at least 4; the
            // visible text is set in every case.
            if (getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(footerButtonText);
            }
            TextViewBindingAdapter.setText(this.primaryButton, footerButtonText);
        }
        // For example, the item count going from 0 to 3 sets only bit 4. This block and the count
        // block above run, while the text, view-state and toolbar blocks are skipped.
        if ((84 & dirtyFlags) != 0) {
            AppUtilsKt.setCloseButtonTint(this.primaryButton, itemCount, true);
            this.secondaryButton.setTextColor(secondaryButtonColor);
            AppUtilsKt.setItemsCountButtonCount(this.secondaryButton, itemCount);
        }
        // The empty-state text labels the secondary button, both as its text and as its content
        // description.
        if ((dirtyFlags & 82) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.secondaryButton.setContentDescription(emptyStateText);
            }
            TextViewBindingAdapter.setText(this.secondaryButton, emptyStateText);
        }
        if ((dirtyFlags & 81) != 0) {
            // The included binding receives the raw LiveData value cast to DialogResult; null is
            // passed through when the model or LiveData is missing.
            this.mboundView1.setViewState((DialogResult) viewState);
        }
        if ((dirtyFlags & 64) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        // Runs the child's pending bindings now, so the progress bar reflects the new view state
        // in the same frame as this layout.
        executeBindingsOn(this.mboundView1);
    }
}
