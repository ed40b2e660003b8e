/*
 * Creates MainViewModel instances for the Hilt view model layer from a StringSource provider and a
 * CustomLinksProvider provider. Both are stored at construction and queried only when create is
 * called.
 */
package app.main.di;

import app.settings2.CustomLinksProvider;
import app.settings2.StringSource;

import com.selsanex.ui.activities.main.MainViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
	public final Provider<StringSource> authRepositoryProvider;
	public final Provider<CustomLinksProvider> libraryRepositoryProvider;

	public MainViewModelFactory(
			Provider<StringSource> authRepositoryProvider,
			Provider<CustomLinksProvider> libraryRepositoryProvider
	) {
		this.authRepositoryProvider = authRepositoryProvider;
		this.libraryRepositoryProvider = libraryRepositoryProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle extras) {
		// Each call fetches both values again from their providers, with the StringSource first,
		// as the MainViewModel constructor expects.
		return new MainViewModel(authRepositoryProvider.get(), libraryRepositoryProvider.get());
	}
}
