/*
 * Declares member injection for LoginActivity through a single inject method.
 */
package app.login.di;

import com.selsanex.ui.activities.login.LoginActivity;

public interface LoginComponent {
  void inject(LoginActivity activity);
}
