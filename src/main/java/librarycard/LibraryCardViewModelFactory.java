package librarycard;

import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;

import w.t.c0_2;
import w.t.y_2;

import y.a.a;

/**
 * Builds a LibraryCardViewModel from five providers. Field names do not match the types they hold,
 * so go by the type parameters.
 */
public final class LibraryCardViewModelFactory implements w.r.a.b_2 {
    public final a<UserSessionPreferences> libraryRepository;
    public final a<StringSource> userRepository;
    public final a<LocaleProvider2> messageRepository;
    public final a<AnalyticsTracker> analyticsTracker;
    public final a<LibraryInfoProvider> contentLoader;

    public LibraryCardViewModelFactory(a<UserSessionPreferences> libraryRepository,
            a<StringSource> userRepository, a<LocaleProvider2> messageRepository,
            a<AnalyticsTracker> analyticsTracker, a<LibraryInfoProvider> contentLoader) {
        this.libraryRepository = libraryRepository;
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.analyticsTracker = analyticsTracker;
        this.contentLoader = contentLoader;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Calls get() on each provider for every new view model. Argument order must match the
        // LibraryCardViewModel constructor. The handle is unused.
        return new LibraryCardViewModel(libraryRepository.get(),userRepository.get(),messageRepository.get(),analyticsTracker.get(),contentLoader.get());
    }
}
