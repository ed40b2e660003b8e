package app.di.registration;

import app.session.UserSessionManager;
import app.settings2.StringSource;
import app.settings2.WhitelistSource;
import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;

import com.selsanex.ui.activities.registration.RegistrationViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds the registration view model, resolving each provider only when a model is requested.
 */
public final class RegistrationViewModelFactory implements w.r.a.b_2
{
    public final y.a.a<StringSource> userRepo;
    public final y.a.a<UserSessionManager> analytics;
    public final y.a.a<LocaleProvider2> settings;
    public final y.a.a<AnalyticsTracker> networkMonitor;
    public final y.a.a<WhitelistSource> webWhitelistEntryProvider;
    
    public RegistrationViewModelFactory(final y.a.a<WhitelistSource> webWhitelistEntryProvider,  final y.a.a<StringSource> userRepo, final y.a.a<UserSessionManager> analytics, final y.a.a<LocaleProvider2> settings, final y.a.a<AnalyticsTracker> networkMonitor) {
        this.webWhitelistEntryProvider = webWhitelistEntryProvider;
        this.userRepo = userRepo;
        this.analytics = analytics;
        this.settings = settings;
        this.networkMonitor = networkMonitor;
    }
    
    @Override
    public c0_2 a(final y_2 handle) {
        return  new RegistrationViewModel(
            this.webWhitelistEntryProvider.get(), 
            this.userRepo.get(),
            this.analytics.get(), 
            this.settings.get(), 
            this.networkMonitor.get()
        );
    }
}
