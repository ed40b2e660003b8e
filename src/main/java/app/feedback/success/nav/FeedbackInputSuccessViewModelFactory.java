/*
 * Builds a FeedbackInputSuccessViewModel from two injected providers, calling get() on both each
 * time create runs.
 */
package app.feedback.success.nav;

import app.settings2.StringSource;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FeedbackInputSuccessViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<StringSource> userRepository;
    public final Provider<LibraryInfoProvider> contentLoader;

    public FeedbackInputSuccessViewModelFactory(Provider<StringSource> userRepository,
            Provider<LibraryInfoProvider> contentLoader) {
        this.userRepository = userRepository;
        this.contentLoader = contentLoader;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FeedbackInputSuccessViewModel(userRepository.get(),contentLoader.get());
    }
}
