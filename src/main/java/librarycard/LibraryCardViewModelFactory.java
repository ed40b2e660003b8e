/*
 * Builds a LibraryCardViewModel from five injected providers whenever create is called. Each
 * provider is resolved with get() inside create, so a new call to create asks every provider again
 * rather than reusing earlier results.
 */
package librarycard;

import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LibraryCardViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<UserSessionPreferences> libraryRepository;
    public final Provider<StringSource> userRepository;
    public final Provider<LocaleProvider2> messageRepository;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<LibraryInfoProvider> contentLoader;

    public LibraryCardViewModelFactory(Provider<UserSessionPreferences> libraryRepository,
            Provider<StringSource> userRepository, Provider<LocaleProvider2> messageRepository,
            Provider<AnalyticsTracker> analyticsTracker, Provider<LibraryInfoProvider> contentLoader) {
        this.libraryRepository = libraryRepository;
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.analyticsTracker = analyticsTracker;
        this.contentLoader = contentLoader;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new LibraryCardViewModel(libraryRepository.get(),userRepository.get(),messageRepository.get(),analyticsTracker.get(),contentLoader.get());
    }
}
