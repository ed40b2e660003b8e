/*
 * Declares member injection for OnboardingActivity through a single inject method.
 */
package app.onboarding.di;

import com.selsanex.ui.activities.onboarding.OnboardingActivity;

public interface OnboardingComponent {
  void inject(OnboardingActivity activity);
}
