package app.main.di;

import app.core.data.repository.settings.AppConfigSource;
import app.settings2.StringSource;

import com.selsanex.ui.activities.main.MainViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds a MainViewModel from two providers, resolving both on each call.
 */
public final class MainViewModelFactory implements w.r.a.b_2 {
	public final y.a.a<StringSource> authRepositoryProvider;
	public final y.a.a<AppConfigSource> libraryRepositoryProvider;

	public MainViewModelFactory(
			y.a.a<StringSource> authRepositoryProvider,
			y.a.a<AppConfigSource> libraryRepositoryProvider
	) {
		this.authRepositoryProvider = authRepositoryProvider;
		this.libraryRepositoryProvider = libraryRepositoryProvider;
	}

	@Override
	public c0_2 a(y_2 extras) {
		return new MainViewModel(authRepositoryProvider.get(), libraryRepositoryProvider.get());
	}
}
