/*
 * Binds a CheckoutViewModel's success message into titleView, inside a layout whose root is a
 * ConstraintLayout. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock. It pushes the message
 * only when bit 0x1 (a new view model) or bit 0x2 (a full rebind) is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

public class CheckoutHeaderBinding extends FragmentCheckoutSuccessBinding {

    /**
     * Maps the imageView id to slot 2 of the array that mapBindings fills, so that view is found
     * by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
    }
    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootLayout;

    public CheckoutHeaderBinding(DataBindingComponent $component, View root) {
        this($component, root, mapBindings($component, root, 3, null, sViewsWithIds));
    }

    private CheckoutHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 tells the base binding that this layout observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, ((ImageView) objects[2]), ((TextView) objects[1]));
        mRootLayout = ((ConstraintLayout) objects[0]);
        mRootLayout.setTag(null);
        titleView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 64 is the only one this layout accepts; returning false for any other id
        // tells the caller that the variable was not applied here.
        if (64 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CheckoutViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelSuccessMessage = null;
        CheckoutViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the message
        // is read. With a null view model the message stays null and that null is still passed to
        // setText.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelSuccessMessage = viewModel.getSuccessMessage();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, viewModelSuccessMessage);
        }
    }
}
