package app.feedback.list;

import dismissal.AnalyticsTracker;
import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;

import w.t.c0_2;
import w.t.y_2;

import y.a.a;

/**
 * Builds a FeedbackListViewModel from three providers. Field names do not match their types, so
 * wire by type.
 */
public final class FeedbackListViewModelFactory implements w.r.a.b_2 {
    public final a<StringSource> userRepository;
    public final a<AnalyticsTracker> analyticsTracker;
    public final a<LibraryInfoProvider> contentLoader;

    public FeedbackListViewModelFactory(a<StringSource> userRepository,
            a<AnalyticsTracker> analyticsTracker, a<LibraryInfoProvider> contentLoader) {
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.contentLoader = contentLoader;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Calls get() on each provider for every new view model. Argument order must match the
        // FeedbackListViewModel constructor. The handle is unused.
        return new FeedbackListViewModel(userRepository.get(),analyticsTracker.get(),contentLoader.get());
    }
}
