/*
 * Abstract data-binding base for the password-reset success layout. The constructor receives the
 * toolbar, submit button and six guidelines but keeps only the button and toolbar. The view model
 * field is filled by the subclass's setViewModel, which then schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ForgotPasswordSuccessBindingBase extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final Toolbar toolbar;
   /**
    * Read by ForgotPasswordSuccessBinding.executeBindings; when it is null every bound text
    * becomes null.
    */
   public ForgotPasswordSuccessViewModel viewModel;


    public ForgotPasswordSuccessBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline, MaterialButton submitButton, Guideline endGuideline, Guideline innerEndGuideline, Guideline innerStartGuideline, Guideline startGuideline, Toolbar toolbar, Guideline topGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ForgotPasswordSuccessViewModel viewModel);
}
