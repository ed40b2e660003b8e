/*
 * Declares member injection for ForgotPasswordActivity through a single inject method.
 */
package app.forgotpassword.di;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity;

public interface ForgotPasswordComponent {
  void inject(ForgotPasswordActivity activity);
}
