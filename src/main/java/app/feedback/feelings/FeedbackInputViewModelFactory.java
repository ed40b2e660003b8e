package app.feedback.feelings;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.data.net.FeedbackApi;
import app.support.LibraryInfoProvider;
import app.support.NameProvider;
import app.support.ScreenSizeProvider;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;

import w.t.c0_2;
import w.t.y_2;

import y.a.a;

/**
 * Builds a FeedbackInputViewModel from six providers. Field names do not match the types they
 * hold, so go by the type parameters when wiring or reordering.
 */
public final class FeedbackInputViewModelFactory implements w.r.a.b_2 {
    public final a<StringSource> userRepository;
    public final a<NameProvider> feedbackSubmitter;
    public final a<ScreenSizeProvider> feedbackUseCase;
    public final a<LibraryInfoProvider> contentLoader;
    public final a<AnalyticsTracker> analyticsTracker;
    public final a<FeedbackApi> feedbackConfig;

    public FeedbackInputViewModelFactory(a<StringSource> userRepository,
            a<NameProvider> feedbackSubmitter, a<ScreenSizeProvider> feedbackUseCase,
            a<LibraryInfoProvider> contentLoader, a<AnalyticsTracker> analyticsTracker,
            a<FeedbackApi> feedbackConfig) {
        this.userRepository = userRepository;
        this.feedbackSubmitter = feedbackSubmitter;
        this.feedbackUseCase = feedbackUseCase;
        this.contentLoader = contentLoader;
        this.analyticsTracker = analyticsTracker;
        this.feedbackConfig = feedbackConfig;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Calls get() on every provider for each new view model. Argument order must match the
        // FeedbackInputViewModel constructor. The handle is not used.
        return new FeedbackInputViewModel(userRepository.get(),feedbackSubmitter.get(),feedbackUseCase.get(),contentLoader.get(),analyticsTracker.get(),feedbackConfig.get());
    }
}
