/*
 * Binds the password-reset success screen. A pass reads the toolbar title, success title,
 * instructions, back-to-login label and branding from the view model's lazy values and pushes them
 * into the views, tinting the submit button with the primary brand color. Only two dirty bits
 * exist: 0x01 from setViewModel and 0x02 from invalidateAll. No fields are observed, so later
 * changes inside the view model show only after another setViewModel or invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessViewModel;
import com.google.android.material.button.MaterialButton;

import app.library.model.Branding;
import dismissal.NavigationIcon;
import app.util.AppUtilsKt;

public class ForgotPasswordSuccessBinding extends ForgotPasswordSuccessBindingBase {
 public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView successMessageTitle;
    public final AppCompatTextView successMessageInstructions;

    /**
     * Slots 5 to 10 are filled by looking up these guideline ids; slots 0 to 4 are the root,
     * toolbar, success title, instructions and submit button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.topGuideLine, 5);
        viewIdMap.put(R.id.bottomGuideline, 6);
        viewIdMap.put(R.id.startGuideline, 7);
        viewIdMap.put(R.id.endGuideline, 8);
        viewIdMap.put(R.id.innerStartGuideline, 9);
        viewIdMap.put(R.id.innerEndGuideline, 10);
    }

    public ForgotPasswordSuccessBinding(DataBindingComponent component, View view) {
        // Eleven slots, so index 10 is the highest the constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap));
    }

    private ForgotPasswordSuccessBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // A localFieldCount of 0 means no observable is registered by this binding.
        super(component, view, 0, (Guideline)mapBindings[6], (MaterialButton)mapBindings[4], (Guideline)mapBindings[8], (Guideline)mapBindings[10], (Guideline)mapBindings[9], (Guideline)mapBindings[7], (Toolbar)mapBindings[1], (Guideline)mapBindings[5]);
        this.dirtyFlags = -1L;
        submitButton.setTag(null);

        rootLayout = (ConstraintLayout)mapBindings[0];
        rootLayout.setTag(null);
        successMessageTitle = (AppCompatTextView)mapBindings[2];
        successMessageTitle.setTag(null);
        successMessageInstructions = (AppCompatTextView)mapBindings[3];
        successMessageInstructions.setTag(null);
        toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
     }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel during the pass leaves its bit
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
      ForgotPasswordSuccessViewModel viewModel = this.viewModel;
      String pageTitle;
      String submitLabel;
      String instructions;
      String title;
      String primaryBrandColor;

        // 0x03 covers both bits, so either a new view model or a full refresh reapplies every text
        // and the tint.
        long proposedDirtyFlags = dirtyFlags & 0x03L;

        if (proposedDirtyFlags != 0) {
            Branding branding;
            if (viewModel != null) {
                // Each lazy is read through getValue on every pass with a dirty bit; with a null
                // view model every value stays null and those nulls are passed to the views.
                pageTitle = (String) viewModel.getTitleLazy().getValue();
                branding = (Branding) viewModel.getBrandingLazy().getValue();
                submitLabel = (String) viewModel.getBackToLoginLazy().getValue();
                instructions = (String) viewModel.getSuccessMessageInstructionsLazy().getValue();
                title = (String) viewModel.getSuccessMessageTitleLazy().getValue();
            } else {
                pageTitle = null;
                branding = null;
                submitLabel = null;
                instructions = null;
                title = null;
            }

            // A null branding gives a null tint color.
            primaryBrandColor = branding != null ? branding.getPrimaryBrandColor() : null;
        } else {
            pageTitle = null;
            primaryBrandColor = null;
            submitLabel = null;
            instructions = null;
            title = null;
        }

        if (proposedDirtyFlags != 0) {
            // Content descriptions mirror the visible strings for accessibility services.
            if (getBuildSdkInt() >= 4) {
                submitButton.setContentDescription(submitLabel);
                successMessageTitle.setContentDescription(title);
                successMessageInstructions.setContentDescription(instructions);
                toolbar.setContentDescription(pageTitle);
            }
            TextViewBindingAdapter.setText(submitButton, submitLabel);
            AppUtilsKt.setBackgroundTint(submitButton, primaryBrandColor);
            TextViewBindingAdapter.setText(successMessageTitle, title);
            TextViewBindingAdapter.setText(successMessageInstructions, instructions);
            toolbar.setTitle(pageTitle);
            AppUtilsKt.setupToolbarNavigation(toolbar, NavigationIcon.BACK, viewModel, null, null);
        }

        // The heading flag does not depend on the view model, so it is set only on a full refresh.
        if ((dirtyFlags & 0x02L) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(toolbar, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2L replaces any pending bits; because 0x03 includes 0x02, the next pass
            // still reapplies everything.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int propertyId) {
        // No fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the only variable id accepted; any other id returns false.
        if (64 == variableId) {
            setViewModel((ForgotPasswordSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgotPasswordSuccessViewModel forgotPasswordSuccessViewModel) {
        // Sets 0x01, which falls in the 0x03 mask, then notifies listeners of id 64 and requests a
        // rebind.
        this.viewModel = forgotPasswordSuccessViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);

        super.requestRebind();
    }
}
