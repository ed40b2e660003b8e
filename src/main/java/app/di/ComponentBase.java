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

/**
 * Aggregates every component and injector interface so one generated implementation can serve all
 * of them.
 */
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
        x.a.a.b.b.a,
        x.a.a.b.c.e.a,
        x.a.b.a {}
