/*
 * Binds a DisplayCheckedOutItemsViewModel onto the checked-out items layout: a heading from an
 * observed LiveData, the toolbar title and back navigation. Setters and LiveData callbacks OR bits
 * into mDirtyFlags (1 heading changed, 4 model replaced, 8 full rebind) and request a rebind.
 * executeBindings then swaps those flags for zero under the lock and updates only the views whose
 * bits are set.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel;

import dismissal.NavigationIcon;

public class DisplayCheckedOutBinding extends AbstractDisplayCheckedOutBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array. Slots 0–2 hold the root, toolbar and title, and slots 3–5 hold the list and the two
     * guidelines.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
    }

    public DisplayCheckedOutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the six views into an array indexed by slot, which the private
        // constructor casts and hands to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DisplayCheckedOutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Guideline) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[3], (Guideline) bindings[4], (Toolbar) bindings[1]);
        // All bits set so nothing counts as clean until invalidateAll narrows the flags to the
        // full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind; executeBindings masks 13 and 12 both include it, so
            // every view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id for the display model; any other id returns false so the caller
        // knows it was not handled.
        if (64 == variableId) {
            setDisplayModel((DisplayCheckedOutItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.AbstractDisplayCheckedOutBinding
    public void setCheckoutModel(CheckoutViewModel checkoutViewModel) {
    }

    @Override // app.databinding.AbstractDisplayCheckedOutBinding
    public void setDisplayModel(DisplayCheckedOutItemsViewModel displayCheckedOutItemsViewModel) {
        this.mDisplayModel = displayCheckedOutItemsViewModel;
        synchronized (this) {
            // Bit 4 means the model object changed, which refreshes both the heading registration
            // and the toolbar.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    /**
     * Runs when the observed heading LiveData emits; only field id 0 (the whole value) counts, and
     * it sets bit 1 so only the title text is refreshed.
     */
    private boolean onChangeDisplay$ModelHeadingText(MutableLiveData headingText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0, the heading LiveData, is registered, so every other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDisplay$ModelHeadingText((MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DisplayCheckedOutItemsViewModel displayCheckedOutItemsViewModel = this.mDisplayModel;
        // Mask 13 = 1|4|8. For example, a heading emission leaves flags at 1, so 1 & 13 is nonzero
        // and the title updates, while 1 & 12 is 0 and the toolbar is left alone.
        long headingFlags = dirtyFlags & 13;
        String checkedOutTitle;
        String headingText;
        if (headingFlags != 0) {
            // The toolbar title is read only when the model changed or a full rebind is pending;
            // otherwise it stays null but is never applied, because the toolbar block uses the
            // same mask 12.
            checkedOutTitle = (dirtyFlags & 12) != 0 && displayCheckedOutItemsViewModel != null
                    ? (String) displayCheckedOutItemsViewModel.getCheckedOutTitle() : null;
            LiveData<?> headingTextData = displayCheckedOutItemsViewModel != null ? displayCheckedOutItemsViewModel.getHeadingText() : null;
            // Moves the slot-0 observer to the current model's heading LiveData, or drops it when
            // the model is null, so later emissions reach onFieldChange.
            updateLiveDataRegistration(0, headingTextData);
            headingText = headingTextData != null ? (String) headingTextData.getValue() : null;
        } else {
            checkedOutTitle = null;
            headingText = null;
        }
        if (headingFlags != 0) {
            TextViewBindingAdapter.setText(this.title, headingText);
        }
        if ((dirtyFlags & 12) != 0) {
            this.toolbar.setTitle(checkedOutTitle);
            // Navigation is set up again on each model change so the back action is tied to the
            // current model.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, displayCheckedOutItemsViewModel, null, null);
        }
        // The accessibility heading flag is applied only on a full rebind, since it does not
        // depend on any model.
        if ((dirtyFlags & 8) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
    }
}
