/*
 * Declares the login screen's bound views and a LoginViewModel holder for subclasses to fill in.
 * The constructor receives every mapped view of the layout, including the guidelines and the
 * LinearLayout around the text inputs. It stores only the nine views the class exposes as final
 * fields: two text inputs with their layouts, three buttons, the toolbar and the container.
 * setViewModel is abstract; the subclass stores the model there and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import com.selsanex.ui.activities.login.LoginViewModel;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonSignIn;
    public final com.google.android.material.button.MaterialButton buttonSecondary;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final com.google.android.material.button.MaterialButton buttonRegister;
    public final com.google.android.material.textfield.TextInputEditText inputUsername;
    public final com.google.android.material.textfield.TextInputLayout layoutUsername;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.textfield.TextInputEditText inputPassword;
    public final com.google.android.material.textfield.TextInputLayout layoutPassword;
    /**
     * Read by the subclass on each rebind for labels, branding, input type and loading state; it
     * stays null until setViewModel runs.
     */
    public LoginViewModel mViewModel;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , android.widget.LinearLayout editTextsLayout
        , androidx.constraintlayout.widget.Guideline endGuideline
        , com.google.android.material.button.MaterialButton buttonSignIn
        , androidx.constraintlayout.widget.Guideline innerEndGuideline
        , androidx.constraintlayout.widget.Guideline innerStartGuideline
        , com.google.android.material.button.MaterialButton buttonSecondary
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , com.google.android.material.button.MaterialButton buttonRegister
        , com.google.android.material.textfield.TextInputEditText inputUsername
        , com.google.android.material.textfield.TextInputLayout layoutUsername
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.Guideline topGuideLine
        , com.google.android.material.textfield.TextInputEditText inputPassword
        , com.google.android.material.textfield.TextInputLayout layoutPassword
    ) {
        // The local field count passed on sets how many observable slots the base class keeps for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSignIn = buttonSignIn;
        this.buttonSecondary = buttonSecondary;
        this.containerLayout = containerLayout;
        this.buttonRegister = buttonRegister;
        this.inputUsername = inputUsername;
        this.layoutUsername = layoutUsername;
        this.toolbar = toolbar;
        this.inputPassword = inputPassword;
        this.layoutPassword = layoutPassword;
    }
    public abstract void setViewModel(LoginViewModel viewModel);
}
