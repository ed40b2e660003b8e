/*
 * Abstract binding for the forgot-password screen. It keeps the email field and its input layout,
 * a message text, a submit button, a progress bar and a toolbar. It also holds the view model that
 * an implementation sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordBinding extends ViewDataBinding
{

    public final TextInputEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final TextView messageText;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs.
     */
    public ForgotPasswordViewModel viewModel;

    /**
     * Each view is stored once in a final field, so the view references stay fixed for the
     * binding's life while viewModel can be replaced.
     */
    public ForgotPasswordBinding(final Object o, final View view,
    final int n,
    final TextInputEditText emailEditText, final TextInputLayout emailLayout, final LinearLayout linearLayout,
    final TextView messageText, final MaterialButton submitButton,
    final ProgressBar progressBar, final Toolbar toolbar) {
        super(o, view, n);
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel);

}
