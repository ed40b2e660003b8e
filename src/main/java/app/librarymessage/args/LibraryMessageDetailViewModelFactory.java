package app.librarymessage.args;

import app.strings.LocaleProvider2;
import dismissal.AnalyticsTracker;
import b.b.k.c.session.UserSessionPreferences;
import app.settings2.StringSource;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;

import w.t.c0_2;
import w.t.y_2;

import y.a.a;

/**
 * Builds a LibraryMessageDetailViewModel from four providers. Field names do not describe their
 * types, so wire by type.
 */
public final class LibraryMessageDetailViewModelFactory implements w.r.a.b_2 {
    public final a<LocaleProvider2> messageRepository;
    public final a<StringSource> userRepository;
    public final a<UserSessionPreferences> libraryRepository;
    public final a<AnalyticsTracker> analyticsTracker;

    public LibraryMessageDetailViewModelFactory(a<LocaleProvider2> messageRepository,
            a<StringSource> userRepository, a<UserSessionPreferences> libraryRepository,
            a<AnalyticsTracker> analyticsTracker) {
        this.messageRepository = messageRepository;
        this.userRepository = userRepository;
        this.libraryRepository = libraryRepository;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Calls get() on each provider for every new view model. Argument order must match the
        // LibraryMessageDetailViewModel constructor. The handle is unused.
        return new LibraryMessageDetailViewModel(messageRepository.get(),userRepository.get(),libraryRepository.get(),analyticsTracker.get());
    }
}
