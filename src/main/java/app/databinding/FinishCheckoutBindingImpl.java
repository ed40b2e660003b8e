/*
 * Binds a FinishCheckoutViewModel to the finish-checkout views through a bit set in mDirtyFlags.
 * setViewModel, invalidateAll and changes to the view model's message LiveData each set a bit and
 * request a rebind. executeBindings then reads and clears the bits under the object lock and
 * updates only the views that depend on them. Labels and the brand colour are reread only when the
 * view model changes. The subtitle also follows the message LiveData, which executeBindings
 * registers as local field 0 so that its changes arrive through onFieldChange.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library.model.Branding;

public class FinishCheckoutBindingImpl extends FinishCheckoutBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FinishCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views into an array: slot 0 is the root ConstraintLayout, 1
        // the title, 2 the subtitle, 3 the done button and 4 the back button, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FinishCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.buttonBack.setTag(null);
        this.textTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSubtitle.setTag(null);
        this.buttonDone.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets it be looked up from
        // that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is contained in both masks 0xc and 0xd, so a full invalidate refreshes the
            // labels, the colour and the subtitle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted and goes to setViewModel; any other id returns false.
        if (64 == variableId) {
            setViewModel((com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread every label and register the new view model's
            // message LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made while views are
            // being updated sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelHeadingLabel = null;
        java.lang.String viewModelDoneLabel = null;
        java.lang.String viewModelBackgroundColor = null;
        app.library.model.Branding viewModelBranding = null;
        java.lang.String viewModelViewItemsLabel = null;

        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xc holds the view-model and full-invalidate bits, so a message-only change
            // (0x1) skips reloading labels and branding.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelHeadingLabel = viewModel.getHeadingLabel();
                    viewModelBranding = viewModel.getBranding();
                    viewModelDoneLabel = viewModel.getDoneLabel();
                    viewModelViewItemsLabel = viewModel.getViewItemsLabel();
                }


                if (viewModelBranding != null) {
                    viewModelBackgroundColor = viewModelBranding.getPrimaryBrandColor();
                }
            }

                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }

                // Registering on every pass moves the observer to the current view model's
                // LiveData, or clears it when that is null.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        // Example: after setViewModel the flags are 0x4, so both 0x4 & 0xc and 0x4 & 0xd are
        // non-zero and every view is updated. After a message change the flags are 0x1, so only
        // the subtitle is set.
        if ((dirtyFlags & 0xcL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.buttonBack.setContentDescription(viewModelDoneLabel);
                this.buttonDone.setContentDescription(viewModelViewItemsLabel);
            }
            TextViewBindingAdapter.setText(this.buttonBack, viewModelDoneLabel);
            app.util.AppUtilsKt.setBackgroundTint(this.buttonBack, viewModelBackgroundColor);
            TextViewBindingAdapter.setText(this.textTitle, viewModelHeadingLabel);
            TextViewBindingAdapter.setText(this.buttonDone, viewModelViewItemsLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelMessageGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
