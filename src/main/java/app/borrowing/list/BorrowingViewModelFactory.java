/*
 * Builds a BorrowingViewModel from three injected providers and ignores the SavedStateHandle
 * passed to create. The providers are read on every create, so each call gets whatever instance
 * each provider yields at that moment.
 */
package app.borrowing.list;

import app.data.net.AccountApi;
import app.settings2.StringSource;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class BorrowingViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<BorrowingModelMapper> repositoryProvider;
    public final Provider<AccountApi> dataSourceProvider;
    public final Provider<StringSource> preferencesProvider;
    public BorrowingViewModelFactory(Provider<BorrowingModelMapper> repositoryProvider, Provider<AccountApi> dataSourceProvider, Provider<StringSource> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }
    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Arguments go in field order: BorrowingModelMapper, AccountApi, then StringSource.
        return new BorrowingViewModel(repositoryProvider.get(), dataSourceProvider.get(), preferencesProvider.get());
    }
}
