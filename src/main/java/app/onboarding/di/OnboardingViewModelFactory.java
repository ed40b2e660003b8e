package app.onboarding.di;

import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds an OnboardingViewModel from two providers, resolving both on each call.
 */
public final class OnboardingViewModelFactory implements w.r.a.b_2 {
  public final y.a.a<LibraryInfoProvider> settingsProvider;
  public final y.a.a<StringSource> authRepositoryProvider;

  public OnboardingViewModelFactory(
      y.a.a<LibraryInfoProvider> settingsProvider,
      y.a.a<StringSource> authRepositoryProvider
  ) {
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public c0_2 a(y_2 extras) {
    return new OnboardingViewModel(settingsProvider.get(), authRepositoryProvider.get());
  }
}
