/*
 * Builds a FeedbackListViewModel from three injected providers whenever create is called,
 * resolving each provider with get() at that moment rather than at construction.
 */
package app.feedback.list;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FeedbackListViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<StringSource> userRepository;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<LibraryInfoProvider> contentLoader;

    public FeedbackListViewModelFactory(Provider<StringSource> userRepository,
            Provider<AnalyticsTracker> analyticsTracker, Provider<LibraryInfoProvider> contentLoader) {
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.contentLoader = contentLoader;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FeedbackListViewModel(userRepository.get(),analyticsTracker.get(),contentLoader.get());
    }
}
