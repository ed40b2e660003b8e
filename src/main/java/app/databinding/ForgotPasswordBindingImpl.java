/*
 * Binds the forgot-password screen: view-model strings fill the toolbar, message, email hint and
 * submit button, a LiveData loading flag toggles the progress bar, and the submit button's enabled
 * state and tint follow the email text and the loading flag. The setters, the email text watcher
 * and the observed LiveData only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes just the views whose bits are
 * set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.crrl.R;
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.library.model.Branding;
import dismissal.NavigationIcon;
import app.util.AppUtilsKt;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding {
    /**
     * Maps the buttonLayout view id to binding slot 7, so mapBindings finds that view by its id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Attached as the email field's text watcher; each edit sets 0x04, so the next pass recomputes
     * hasEmail and the button state.
     */
    public InverseBindingListener dirtyListener;

    /**
     * Input bits: 0x01 loading LiveData changed, 0x02 view model set, 0x04 email text changed,
     * 0x08 full refresh. The derived bits 0x10/0x20 (no email/has email) and 0x40/0x80 (submit
     * disabled/enabled) are only set on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.buttonLayout, 7);
    }

    public ForgotPasswordBindingImpl(DataBindingComponent component, View root) {
        // Eight slots: 0 root layout, 1 toolbar, 2 message, 3 email layout, 4 email field, 5
        // progress bar, 6 submit button, 7 button layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observation slot 0, which executeBindings uses for the
        // loading LiveData.
        super(component, root, 1, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[2], (MaterialButton) bindings[6], (ProgressBar) bindings[5], (Toolbar) bindings[1]);
        dirtyListener = new InverseBindingListener() {
            @Override
            public void onChange() {

                // The lock matches the one executeBindings takes to snapshot and clear the flags,
                // so a bit set here is not lost in between.
                synchronized (ForgotPasswordBindingImpl.this) {
                    dirtyFlags |= 0x04L;
                }

                requestRebind();
            }
        };
        // invalidateAll at the end of the constructor replaces this with 0x08, so the first pass
        // sees only the full-refresh bit.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        emailEditText.setTag(null);
        emailLayout.setTag(null);
        messageText.setTag(null);
        submitButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        toolbar.setTag(null);
        // Registers this binding on the root view, so data binding lookups for that view return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives during the pass sets fresh
            // bits and triggers another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        long propertyDirtyFlag = dirtyFlags & 0x0FL;
        boolean submitEnabled = false;
        boolean hasEmail;
        if (propertyDirtyFlag != 0) {
            Editable textFormField = emailEditText.getText();
            // Null or empty text counts as no email; for example "a@b" has length 3, gives true
            // and sets 0x20.
            hasEmail = (textFormField != null ? textFormField.length() : 0) > 0;
            if (propertyDirtyFlag != 0) {
                if (hasEmail) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasEmail = false;
        }

        String pageTitle;
        String submitLabel;
        String message;
        String emailHint;
        LiveData<Boolean> loading;
        Boolean loadingValue;
        boolean isLoading;
        // 0x0B covers loading, view model and full refresh but not the email bit, so typing alone
        // skips re-reading the loading state here.
        if ((dirtyFlags & 0x0BL) != 0) {
            // Strings are re-read only when the view model was set or on a full refresh (0x0A);
            // the same mask guards the view updates below, so the nulls from the else branch are
            // never applied.
            if ((dirtyFlags & 0x0AL) != 0 && viewModel != null) {
                pageTitle = (String) viewModel.getTitle();
                submitLabel = (String) viewModel.getContinueButtonText();
                message = (String) viewModel.getInstructions();
                emailHint = (String) viewModel.getBarcodeLabel();
            } else {
                pageTitle = null;
                message = null;
                submitLabel = null;
                emailHint = null;
            }
            if (viewModel != null) {
                loading = viewModel.getLoading();
            } else {
                loading = null;
            }
            // Observation slot 0 tracks the current LiveData; passing null drops any earlier
            // observation, and later changes arrive through onFieldChange as bit 0x01.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            } else {
                loadingValue = null;
            }
            // safeUnbox maps a null value to false, so an unset LiveData counts as not loading.
            isLoading = ViewDataBinding.safeUnbox(loadingValue);
        } else {
            isLoading = false;
            loading = null;
            loadingValue = null;
            pageTitle = null;
            message = null;
            submitLabel = null;
            emailHint = null;
        }

        boolean notLoading;
        // The loading state matters for the button only when an email is present (0x20), so it is
        // fetched again here; this covers a pass started by typing, where the block above was
        // skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, loading);
            isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : loadingValue);
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }

        // The submit button is enabled only with an email entered and while not loading
        long enabledDirtyFlag = dirtyFlags & 0x0FL;
        // Example: flags 0x04 with text "x" and loading false give hasEmail true, notLoading true
        // and submitEnabled true, so 0x80 is set; with loading true, 0x40 is set instead.
        if (enabledDirtyFlag != 0) {
            if (hasEmail) {
                submitEnabled = notLoading;
            }
            if (enabledDirtyFlag != 0) {
                if (submitEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        String enabledColor;
        String buttonColor;
        // Any bit in 0x0F sets exactly one of 0x40/0x80 above, so branding is fetched on every
        // pass that touches the button.
        if ((dirtyFlags & 0xC0L) != 0) {
            Branding branding;
            if (viewModel != null) {
                branding = (Branding) viewModel.getBranding();
            } else {
                branding = null;
            }
            // Only the color for the chosen state is looked up; a null view model or branding
            // leaves the color null.
            enabledColor = (dirtyFlags & 0x80L) != 0 && branding != null ? branding.getPrimaryBrandColor() : null;
            buttonColor = (dirtyFlags & 0x40L) != 0 && branding != null ? branding.getDisableColor() : null;
        } else {
            buttonColor = null;
            enabledColor = null;
        }
        long buttonDirtyFlag = dirtyFlags & 0x0FL;
        // An enabled button takes the primary brand color, a disabled one keeps the disable color.
        if (buttonDirtyFlag != 0) {
            if (submitEnabled) {
                buttonColor = enabledColor;
            }
        } else {
            buttonColor = null;
        }

        if ((dirtyFlags & 0x0AL) != 0) {
            // Content descriptions mirror the visible strings for accessibility services.
            if (getBuildSdkInt() >= 4) {
                this.emailEditText.setContentDescription(emailHint);
                this.messageText.setContentDescription(message);
                this.submitButton.setContentDescription(submitLabel);
                this.toolbar.setContentDescription(pageTitle);
            }
            this.emailLayout.setHint(emailHint);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.submitButton, submitLabel);
            this.toolbar.setTitle(pageTitle);
            // Back navigation is wired to the current view model, so it is redone each time a new
            // view model is set.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }

        // Only invalidateAll sets 0x08, so the text watcher and the heading flag are applied on
        // the first pass after construction and after each later invalidateAll.
        if ((dirtyFlags & 0x08L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, dirtyListener);
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }

        if (buttonDirtyFlag != 0) {
            this.submitButton.setEnabled(submitEnabled);
            AppUtilsKt.setBackgroundTint(this.submitButton, buttonColor);
        }

        if ((dirtyFlags & 0x0BL) != 0) {
            // isLoading holds a real value only when a 0x0B bit was set, which is also the
            // condition for updating the visibility.
            AppUtilsKt.setVisibilityFlag(this.progressBar, isLoading);
        }
    }

    /**
     * @return true if there are pending data binding updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set by the watcher or the LiveData, means a pass is
            // still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x08 falls in every mask executeBindings tests (0x0F, 0x0B, 0x0A and 0x08), so this
            // single bit reapplies texts, watcher, heading, button state and progress.
            dirtyFlags = 0x08L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; no other field is
        // observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only a change reported with fieldId 0 marks loading dirty; any other id returns false
        // and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x01L;
            }

            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the only variable id accepted; any other id returns false to tell the caller the
        // variable was not set.
        if (64 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel viewModel) {
        // Storing the model and setting 0x02 makes the next pass re-read strings, branding and the
        // loading LiveData; notifyPropertyChanged(64) tells this binding's own listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x02L;
        }
        notifyPropertyChanged(64);

        super.requestRebind();
    }
}
