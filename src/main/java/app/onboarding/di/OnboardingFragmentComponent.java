/*
 * Declares member injection for OnboardingLogoFragment. OnboardingBaseFragment casts its component
 * to this type.
 */
package app.onboarding.di;

public interface OnboardingFragmentComponent {
  void inject(OnboardingLogoFragment fragment);
}
