/*
 * Declares member injection for ForgotPasswordSuccessActivity through a single inject method.
 */
package app.forgotpassword.di;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessActivity;

public interface ForgotPasswordSuccessComponent {
  void inject(ForgotPasswordSuccessActivity activity);
}
