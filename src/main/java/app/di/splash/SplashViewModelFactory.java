/*
 * Builds a SplashViewModel from six providers kept by the factory. Each create call asks every
 * provider for its dependency at that moment and passes them in the order appRepo, analytics,
 * appInfo, configProvider, brandingProvider, sessionRepo.
 */
package app.di.splash;

import app.session.UserSessionManager;
import app.settings2.LoginRepository;
import app.settings2.StringSource;
import b.b.k.c.session.UserSessionPreferences;
import app.support.LibraryInfoProvider;
import app.support.NameProvider;

import com.selsanex.ui.activities.splash.SplashViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SplashViewModelFactory implements ViewModelAssistedFactory
{
    public final Provider<LoginRepository> appRepo;
    public final Provider<UserSessionManager> analytics;
    public final Provider<LibraryInfoProvider> configProvider;
    public final Provider<UserSessionPreferences> brandingProvider;
    public final Provider<NameProvider> appInfo;
    public final Provider<StringSource> sessionRepo;
    
    /**
     * Parameter order here matches the order create uses, while the fields are declared in another
     * order; match providers by type when adding or moving one.
     */
    public SplashViewModelFactory(final Provider<LoginRepository> appRepo, final Provider<UserSessionManager> analytics, final Provider<NameProvider> appInfo, final Provider<LibraryInfoProvider> configProvider, final Provider<UserSessionPreferences> brandingProvider, final Provider<StringSource> sessionRepo) {
        this.appRepo = appRepo;
        this.analytics = analytics;
        this.appInfo = appInfo;
        this.configProvider = configProvider;
        this.brandingProvider = brandingProvider;
        this.sessionRepo = sessionRepo;
    }
    
    @Override
    public ViewModel create(final SavedStateHandle handle) {
        // Providers are read only here, so no dependency is built until a view model is requested.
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
