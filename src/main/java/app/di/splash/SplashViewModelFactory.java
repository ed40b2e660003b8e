package app.di.splash;

import app.session.UserSessionManager;
import app.settings2.LoginRepository;
import app.settings2.StringSource;
import b.b.k.c.session.UserSessionPreferences;
import app.support.LibraryInfoProvider;
import app.support.NameProvider;

import com.selsanex.ui.activities.splash.SplashViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds the splash view model from six providers, each resolved per request.
 */
public final class SplashViewModelFactory implements w.r.a.b_2
{
    public final y.a.a<LoginRepository> appRepo;
    public final y.a.a<UserSessionManager> analytics;
    public final y.a.a<LibraryInfoProvider> configProvider;
    public final y.a.a<UserSessionPreferences> brandingProvider;
    public final y.a.a<NameProvider> appInfo;
    public final y.a.a<StringSource> sessionRepo;
    
    public SplashViewModelFactory(final y.a.a<LoginRepository> appRepo, final y.a.a<UserSessionManager> analytics, final y.a.a<NameProvider> appInfo, final y.a.a<LibraryInfoProvider> configProvider, final y.a.a<UserSessionPreferences> brandingProvider, final y.a.a<StringSource> sessionRepo) {
        this.appRepo = appRepo;
        this.analytics = analytics;
        this.appInfo = appInfo;
        this.configProvider = configProvider;
        this.brandingProvider = brandingProvider;
        this.sessionRepo = sessionRepo;
    }
    
    @Override
    public c0_2 a(final y_2 handle) {
        return  new SplashViewModel(
            this.appRepo.get(), 
            this.analytics.get(), 
            this.appInfo.get(), 
            this.configProvider.get(), 
            this.brandingProvider.get(),  
            this.sessionRepo.get()
        );
    }
}
