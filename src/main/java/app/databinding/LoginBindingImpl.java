/*
 * Binds a LoginViewModel and the two text inputs to the login views through bits in mDirtyFlags.
 * The input bits are 0x1 for the loading LiveData, 0x2 for a new view model, 0x4 for password
 * text, 0x8 for username text and 0x10 for a full invalidate. The two InverseBindingListener
 * fields set the text bits on every edit. executeBindings then derives higher bits from the
 * current text: 0x20/0x40 for an empty or filled password, and 0x80/0x100 and 0x200/0x400 for
 * whether both fields are filled. From these it decides whether buttonSecondary is enabled, which
 * brand colour tints it, and when loading is read again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.library.model.Branding;
import com.selsanex.crrl.R;
import com.selsanex.ui.activities.login.LoginViewModel;

public class LoginBindingImpl extends LoginBinding  {

    /**
     * Layout ids of views found by id rather than by binding tag, mapped to their array slots;
     * slots 9 to 15 hold the text-input container and the guidelines.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextsLayout, 9);
        sViewsWithIds.put(R.id.topGuideLine, 10);
        sViewsWithIds.put(R.id.bottomGuideline, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
        sViewsWithIds.put(R.id.endGuideline, 13);
        sViewsWithIds.put(R.id.innerStartGuideline, 14);
        sViewsWithIds.put(R.id.innerEndGuideline, 15);
    }
    // Marks the username text as changed
    public androidx.databinding.InverseBindingListener inputUsernametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            LoginBindingImpl binding;
            synchronized (LoginBindingImpl.this) {
                binding = LoginBindingImpl.this;
                binding.mDirtyFlags |= 0x8L;
            }
            binding.requestRebind();
        }
    };
    // Marks the password text as changed
    public androidx.databinding.InverseBindingListener inputPasswordtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            LoginBindingImpl binding;
            synchronized (LoginBindingImpl.this) {
                binding = LoginBindingImpl.this;
                binding.mDirtyFlags |= 0x4L;
            }
            binding.requestRebind();
        }
    };

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: slot 0 is the container, slots 1 to 8 are the tagged views and slots 9 to
        // 15 are the views listed in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter list, because each slot
        // is cast to the type of the parameter it fills.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.buttonSignIn.setTag(null);
        this.buttonSecondary.setTag(null);
        this.containerLayout.setTag(null);
        this.buttonRegister.setTag(null);
        this.inputUsername.setTag(null);
        this.layoutUsername.setTag(null);
        this.toolbar.setTag(null);
        this.inputPassword.setTag(null);
        this.layoutPassword.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask executeBindings tests (0x1f, 0x13, 0x12, 0x1e), so a
            // full invalidate reruns every step, including installing the text watchers and the
            // toolbar heading.
            mDirtyFlags = 0x10L;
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
        // Only variable id 64 is handled; it goes to setViewModel, and any other id returns false.
        if (64 == variableId) {
            setViewModel((com.selsanex.ui.activities.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.selsanex.ui.activities.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x12 and 0x13, so a new view model reloads the labels, the
            // input type, the button text and the loading LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // Any of the five input bits causes the password text to be reread, setting 0x40 when it
        // is non-empty and 0x20 when it is empty; a null Editable counts as length 0.
        long textDirtyFlags = dirtyFlags & 0x1fL;
        boolean buttonSecondaryEnabled = false;
        boolean passwordNotEmpty;
        if (textDirtyFlags != 0) {
            Editable passwordText = this.inputPassword.getText();
            passwordNotEmpty = (passwordText != null ? passwordText.length() : 0) > 0;
            if (textDirtyFlags != 0) {
                if (passwordNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            passwordNotEmpty = false;
        }
        String viewModelUsernameLabel;
        int viewModelInputTypeValue;
        String viewModelLoginText;
        String viewModelSyreNoText;
        String viewModelPasswordLabel;
        String viewModelForgotPasswordText;
        String viewModelLoginButtonText;
        LiveData<Boolean> viewModelLoading;
        Boolean viewModelLoadingValue;
        boolean loading;
        // Labels load only for bits 0x2 or 0x10, but the button text and loading LiveData also
        // load for bit 0x1; safeUnbox turns a null loading value into false.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                viewModelUsernameLabel = (String) viewModel.getUsernameLabel();
                viewModelInputTypeValue = ((Number) viewModel.getInputType()).intValue();
                viewModelLoginText = (String) viewModel.getLoginText();
                viewModelSyreNoText = (String) viewModel.getSyreNoText();
                viewModelPasswordLabel = (String) viewModel.getPasswordLabel();
                viewModelForgotPasswordText = (String) viewModel.getForgotPasswordText();
            } else {
                viewModelInputTypeValue = 0;
                viewModelPasswordLabel = null;
                viewModelForgotPasswordText = null;
                viewModelUsernameLabel = null;
                viewModelSyreNoText = null;
                viewModelLoginText = null;
            }
            if (viewModel != null) {
                viewModelLoginButtonText = (String) viewModel.getLoginButtonText();
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoginButtonText = null;
                viewModelLoading = null;
            }
            // Registering the LiveData as local field 0 routes its changes to onFieldChange;
            // passing null drops the previous registration when there is no view model.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingValue = viewModelLoading.getValue();
            } else {
                viewModelLoadingValue = null;
            }
            loading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
        } else {
            viewModelInputTypeValue = 0;
            loading = false;
            viewModelLoginButtonText = null;
            viewModelLoading = null;
            viewModelPasswordLabel = null;
            viewModelForgotPasswordText = null;
            viewModelUsernameLabel = null;
            viewModelSyreNoText = null;
            viewModelLoginText = null;
            viewModelLoadingValue = null;
        }
        // first the username check, then both fields together
        boolean fieldsNotEmpty;
        // The username is checked only when bit 0x40 says the password is filled; otherwise
        // fieldsNotEmpty stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            Editable usernameText = this.inputUsername.getText();
            fieldsNotEmpty = (usernameText != null ? usernameText.length() : 0) > 0;
        } else {
            fieldsNotEmpty = false;
        }
        long fieldsDirtyFlags = dirtyFlags & 0x1fL;
        // Bit 0x100 or 0x80 records whether both fields are filled. For any change other than
        // loading alone (mask 0x1e), bit 0x400 or 0x200 chooses which tint colour to load.
        if (fieldsDirtyFlags != 0) {
            if (!passwordNotEmpty) {
                fieldsNotEmpty = false;
            }
            if (fieldsDirtyFlags != 0) {
                if (fieldsNotEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (fieldsNotEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            fieldsNotEmpty = false;
        }
        String primaryBrandColor;
        String buttonSecondaryTint;
        boolean notLoading;
        // Mask 0x700 covers the derived bits 0x100, 0x200 and 0x400. With 0x400 the primary brand
        // colour is read and with 0x200 the disable colour; either stays null when there is no
        // branding.
        if ((dirtyFlags & 0x700L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                Branding viewModelBranding;
                if (viewModel != null) {
                    viewModelBranding = (Branding) viewModel.getBranding();
                } else {
                    viewModelBranding = null;
                }
                primaryBrandColor = (dirtyFlags & 0x400L) != 0 && viewModelBranding != null ? viewModelBranding.getPrimaryBrandColor() : null;
                buttonSecondaryTint = (dirtyFlags & 0x200L) != 0 && viewModelBranding != null ? viewModelBranding.getDisableColor() : null;
            } else {
                buttonSecondaryTint = null;
                primaryBrandColor = null;
            }
            // Loading is fetched again only when both fields are filled, because only then does
            // notLoading decide the enabled state.
            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingValue);
                notLoading = !loading;
            } else {
                notLoading = false;
            }
        } else {
            notLoading = false;
            buttonSecondaryTint = null;
            primaryBrandColor = null;
        }
        long enabledDirtyFlags = dirtyFlags & 0x1fL;
        // Example: with username "a", password "b", loading false and only bit 0x8 set, the pass
        // sets 0x40, then 0x100 and 0x400, so notLoading is true and the button is enabled. An
        // empty password gives 0x20, 0x80 and 0x200 instead, leaving the button disabled.
        if (enabledDirtyFlags != 0 && fieldsNotEmpty) {
            buttonSecondaryEnabled = notLoading;
        }
        // When both fields are filled the tint becomes the primary brand colour; otherwise it
        // keeps the disable colour read above. With no tint bit set the value is null, and it is
        // not applied.
        long tintDirtyFlags = dirtyFlags & 0x1eL;
        if (tintDirtyFlags != 0) {
            if (fieldsNotEmpty) {
                buttonSecondaryTint = primaryBrandColor;
            }
        } else {
            buttonSecondaryTint = null;
        }

        // Texts, hints, content descriptions, the toolbar title and navigation, and the password
        // input type change only with a new view model or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.buttonSignIn.setContentDescription(viewModelForgotPasswordText);
                this.buttonSecondary.setContentDescription(viewModelLoginButtonText);
                this.buttonRegister.setContentDescription(viewModelSyreNoText);
                this.inputUsername.setContentDescription(viewModelUsernameLabel);
                this.inputPassword.setContentDescription(viewModelPasswordLabel);
            }
            TextViewBindingAdapter.setText(this.buttonSignIn, viewModelForgotPasswordText);
            TextViewBindingAdapter.setText(this.buttonRegister, viewModelSyreNoText);
            this.layoutUsername.setHint(viewModelUsernameLabel);
            this.toolbar.setTitle(viewModelLoginText);
            app.util.AppUtilsKt.setupToolbarNavigation(this.toolbar, dismissal.NavigationIcon.BACK, viewModel, null, null);
            this.layoutPassword.setHint(viewModelPasswordLabel);
            if (getBuildSdkInt() >= 3) {
                this.inputPassword.setInputType(viewModelInputTypeValue);
            }
        }
        if (enabledDirtyFlags != 0) {
            this.buttonSecondary.setEnabled(buttonSecondaryEnabled);
        }
        if (tintDirtyFlags != 0) {
            app.util.AppUtilsKt.setBackgroundTint(this.buttonSecondary, buttonSecondaryTint);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The loader receives both the loading state and the button text, and it runs for
            // loading, view-model and full-invalidate changes.
            app.ui.loading.ButtonLoaderKt.setLoading(this.buttonSecondary, loading, viewModelLoginButtonText);
        }
        // Text watchers and the toolbar heading are set only on a full invalidate, so keystroke
        // rebinds do not install them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputUsername, null, null, null, inputUsernametextAttrChanged);
            app.util.AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, true);
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, null, null, null, inputPasswordtextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
