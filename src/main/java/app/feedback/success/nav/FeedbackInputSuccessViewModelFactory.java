package app.feedback.success.nav;

import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel;

import w.t.c0_2;
import w.t.y_2;

import y.a.a;

/**
 * Builds a FeedbackInputSuccessViewModel from two providers. Field names do not describe their
 * types.
 */
public final class FeedbackInputSuccessViewModelFactory implements w.r.a.b_2 {
    public final a<StringSource> userRepository;
    public final a<LibraryInfoProvider> contentLoader;

    public FeedbackInputSuccessViewModelFactory(a<StringSource> userRepository,
            a<LibraryInfoProvider> contentLoader) {
        this.userRepository = userRepository;
        this.contentLoader = contentLoader;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Argument order must match the view model constructor. The handle is ignored.
        return new FeedbackInputSuccessViewModel(userRepository.get(),contentLoader.get());
    }
}
