/*
 * Activity-level component type that implements each listed screen's injector interface at once,
 * plus Hilt's ActivityComponent, the activity view-model factory entry point and the fragment
 * component builder entry point. Code holding the activity's generated component casts it to one
 * of these interfaces, and that cast succeeds only for interfaces listed on this class.
 */
package app.di;

import app.cynezo.di.CyneZoComponent;
import app.forgotpassword.di.ForgotPasswordComponent;
import app.forgotpassword.di.ForgotPasswordSuccessComponent;
import app.login.di.LoginComponent;
import app.main.di.MainComponent;
import app.syreno.di.SyreNoComponent;
import app.onboarding.di.OnboardingComponent;
import app.di.registration.RegistrationInjector;
import app.di.splash.SplashInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase
    implements CyneZoComponent,
        ForgotPasswordComponent,
        ForgotPasswordSuccessComponent,
        LoginComponent,
        MainComponent,
        SyreNoComponent,
        OnboardingComponent,
        RegistrationInjector,
        SplashInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
