package app.borrowing.list;

import app.data.net.AccountApi;
import app.settings2.StringSource;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds BorrowingViewModel in the order mapper, AccountApi, StringSource; each provider is read
 * on every call.
 */
public final class BorrowingViewModelFactory implements w.r.a.b_2 {
    public final y.a.a<BorrowingModelMapper> repositoryProvider;
    public final y.a.a<AccountApi> dataSourceProvider;
    public final y.a.a<StringSource> preferencesProvider;
    public BorrowingViewModelFactory(y.a.a<BorrowingModelMapper> repositoryProvider, y.a.a<AccountApi> dataSourceProvider, y.a.a<StringSource> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }
    @Override
    public c0_2 a(y_2 extras) {
        // The extras argument is ignored; the order must match the constructor.
        return new BorrowingViewModel(repositoryProvider.get(), dataSourceProvider.get(), preferencesProvider.get());
    }
}
