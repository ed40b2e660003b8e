/*
 * Produces a SettingsWebViewViewModel on request, pulling its six dependencies from injected
 * providers only when create runs. Because providers are held instead of instances, nothing is
 * resolved while the factory is being constructed.
 */
package app.ui.settings.navigation;

import dismissal.AnalyticsTracker;
import app.session.UserSessionManager;
import app.settings2.CustomLinksProvider;
import app.settings2.StringSource;
import app.settings2.WhitelistSource;
import app.strings.LocaleProvider2;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SettingsWebViewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AnalyticsTracker> actionHandler;
    public final Provider<UserSessionManager> analytics;
    public final Provider<StringSource> dataSource;
    public final Provider<WhitelistSource> repositoryResult;
    public final Provider<LocaleProvider2> repository;
    public final Provider<CustomLinksProvider> webDataSource;

    /**
     * Parameters are listed in a different order from the field declarations; each is kept under
     * the field with the same name.
     */
    public SettingsWebViewViewModelFactory(Provider<StringSource> dataSource, Provider<CustomLinksProvider> webDataSource, Provider<WhitelistSource> repositoryResult, Provider<LocaleProvider2> repository, Provider<UserSessionManager> analytics, Provider<AnalyticsTracker> actionHandler) {
        this.dataSource = dataSource;
        this.webDataSource = webDataSource;
        this.repositoryResult = repositoryResult;
        this.repository = repository;
        this.analytics = analytics;
        this.actionHandler = actionHandler;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments are passed in constructor order: StringSource, CustomLinksProvider,
        // WhitelistSource, LocaleProvider2, UserSessionManager, AnalyticsTracker. Each call
        // fetches from every provider again, so every ViewModel receives what the providers return
        // at that time.
        return new SettingsWebViewViewModel(dataSource.get(), webDataSource.get(), repositoryResult.get(), repository.get(), analytics.get(), actionHandler.get());
    }
}
