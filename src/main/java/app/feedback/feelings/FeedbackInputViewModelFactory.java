/*
 * Builds a FeedbackInputViewModel from six injected providers when the ViewModel machinery
 * requests one. The factory holds providers, not instances, so get() is called on each provider
 * every time create runs, and nothing is resolved at construction.
 */
package app.feedback.feelings;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.data.net.FeedbackApi;
import app.support.LibraryInfoProvider;
import app.support.NameProvider;
import app.support.ScreenSizeProvider;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FeedbackInputViewModelFactory implements ViewModelAssistedFactory {
    /**
     * The six providers are stored and passed in constructor order; create hands them to the
     * ViewModel in this same order, so reordering parameters here or in create changes which
     * dependency lands in which ViewModel argument.
     */
    public final Provider<StringSource> userRepository;
    public final Provider<NameProvider> feedbackSubmitter;
    public final Provider<ScreenSizeProvider> feedbackUseCase;
    public final Provider<LibraryInfoProvider> contentLoader;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<FeedbackApi> feedbackConfig;

    public FeedbackInputViewModelFactory(Provider<StringSource> userRepository,
            Provider<NameProvider> feedbackSubmitter, Provider<ScreenSizeProvider> feedbackUseCase,
            Provider<LibraryInfoProvider> contentLoader, Provider<AnalyticsTracker> analyticsTracker,
            Provider<FeedbackApi> feedbackConfig) {
        this.userRepository = userRepository;
        this.feedbackSubmitter = feedbackSubmitter;
        this.feedbackUseCase = feedbackUseCase;
        this.contentLoader = contentLoader;
        this.analyticsTracker = analyticsTracker;
        this.feedbackConfig = feedbackConfig;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FeedbackInputViewModel(userRepository.get(),feedbackSubmitter.get(),feedbackUseCase.get(),contentLoader.get(),analyticsTracker.get(),feedbackConfig.get());
    }
}
