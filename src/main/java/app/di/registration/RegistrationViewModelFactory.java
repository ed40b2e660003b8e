/*
 * Builds a RegistrationViewModel from five providers held by the factory. A saved-state handle is
 * accepted per the assisted-factory contract, and each create call asks every provider for its
 * dependency at that moment.
 */
package app.di.registration;

import app.session.UserSessionManager;
import app.settings2.StringSource;
import app.settings2.WhitelistSource;
import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;

import com.selsanex.ui.activities.registration.RegistrationViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class RegistrationViewModelFactory implements ViewModelAssistedFactory
{
    public final Provider<StringSource> userRepo;
    public final Provider<UserSessionManager> analytics;
    public final Provider<LocaleProvider2> settings;
    public final Provider<AnalyticsTracker> networkMonitor;
    public final Provider<WhitelistSource> webWhitelistEntryProvider;
    
    /**
     * The constructor takes the providers in a different order than create passes them to
     * RegistrationViewModel, so keep each provider matched by type, not by position.
     */
    public RegistrationViewModelFactory(final Provider<WhitelistSource> webWhitelistEntryProvider,  final Provider<StringSource> userRepo, final Provider<UserSessionManager> analytics, final Provider<LocaleProvider2> settings, final Provider<AnalyticsTracker> networkMonitor) {
        this.webWhitelistEntryProvider = webWhitelistEntryProvider;
        this.userRepo = userRepo;
        this.analytics = analytics;
        this.settings = settings;
        this.networkMonitor = networkMonitor;
    }
    
    @Override
    public ViewModel create(final SavedStateHandle handle) {
        // Resolving the providers here rather than in the constructor defers building the
        // dependencies until a view model is requested.
        return  new RegistrationViewModel(
            this.webWhitelistEntryProvider.get(), 
            this.userRepo.get(),
            this.analytics.get(), 
            this.settings.get(), 
            this.networkMonitor.get()
        );
    }
}
