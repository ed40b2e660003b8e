/*
 * Binds a DialogResult onto a shimmer placeholder layout, updating only the visibility of the
 * shimmer container from that result. setViewModel sets dirty bit 1 and invalidateAll sets bit 2;
 * executeBindings acts when either is set. Nothing is observed, so changes arrive only through
 * setViewModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtilsKt;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support.DialogResult;

public class ShimmerLayoutBinding extends TitleBinding {

    public final ShimmerFrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public long mDirtyFlags;

    public ShimmerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observable slots are declared, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0);
        // All bits set so nothing is skipped before invalidateAll() narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Two views, the shimmer root and an inner layout, are collected by slot with no includes
        // or id-only views.
        Object[] bindings = mapBindings(bindingComponent, view, 2, null, null);
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the view-model variable id; other ids return false.
        if (65 == variableId) {
            setViewModel((DialogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.TitleBinding
    public void setViewModel(DialogResult dialogResult) {
        // The model is stored in the base class field viewModel, which executeBindings reads.
        this.viewModel = dialogResult;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogResult dialogResult = this.viewModel;
        // Mask 3 = model change or full rebind. The helper decides visibility from the result,
        // including when it is null, and the inner LinearLayout is never changed here.
        if ((dirtyFlags & 3) != 0) {
            AppUtilsKt.setVisibilityExcludingStates(this.mboundView0, dialogResult);
        }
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

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the mask 3 test, so a full rebind re-applies the
            // visibility.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
