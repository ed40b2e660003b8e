/*
 * Creates a LibraryMessageListViewModel on demand, drawing its five dependencies from injected
 * providers. Storing providers instead of instances defers resolving each dependency until a
 * ViewModel is actually built.
 */
package app.librarymessage.list;

import dismissal.AnalyticsTracker;
import app.data.net.LibraryQueryApi;
import app.settings2.StringSource;
import app.strings.LocaleProvider2;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LibraryMessageListViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AnalyticsTracker> actionHandler;
    public final Provider<LibraryQueryApi> analytics;
    public final Provider<LibraryInfoProvider> preferences;
    public final Provider<StringSource> messageStore;
    public final Provider<LocaleProvider2> repository;

    public LibraryMessageListViewModelFactory(Provider<LocaleProvider2> repository, Provider<StringSource> messageStore, Provider<LibraryQueryApi> analytics, Provider<LibraryInfoProvider> preferences, Provider<AnalyticsTracker> actionHandler) {
        this.repository = repository;
        this.messageStore = messageStore;
        this.analytics = analytics;
        this.preferences = preferences;
        this.actionHandler = actionHandler;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments go in the ViewModel constructor's order: LocaleProvider2, StringSource,
        // LibraryQueryApi, LibraryInfoProvider, AnalyticsTracker. Every call asks each provider
        // again, so each ViewModel receives whatever the providers hand out at that moment.
        return new LibraryMessageListViewModel(repository.get(), messageStore.get(), analytics.get(), preferences.get(), actionHandler.get());
    }
}
