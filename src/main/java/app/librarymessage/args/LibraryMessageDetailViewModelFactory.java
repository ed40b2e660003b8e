/*
 * Builds a LibraryMessageDetailViewModel from four injected providers when the ViewModel machinery
 * requests one. Providers are kept unresolved and each is read with get() on every create call, so
 * construction of the factory fetches nothing.
 */
package app.librarymessage.args;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.StringSource;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LibraryMessageDetailViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocaleProvider2> messageRepository;
    public final Provider<StringSource> userRepository;
    public final Provider<UserSessionPreferences> libraryRepository;
    public final Provider<AnalyticsTracker> analyticsTracker;

    public LibraryMessageDetailViewModelFactory(Provider<LocaleProvider2> messageRepository,
            Provider<StringSource> userRepository, Provider<UserSessionPreferences> libraryRepository,
            Provider<AnalyticsTracker> analyticsTracker) {
        this.messageRepository = messageRepository;
        this.userRepository = userRepository;
        this.libraryRepository = libraryRepository;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new LibraryMessageDetailViewModel(messageRepository.get(),userRepository.get(),libraryRepository.get(),analyticsTracker.get());
    }
}
