/*
 * Turns two injected providers into a CyneZoViewModel whenever the Hilt view model layer asks for
 * one. The constructor only stores the providers, so nothing is fetched until create runs.
 */
package app.cynezo.di;

import b.b.k.c.session.UserSessionPreferences;
import app.support.LibraryIdentifiers;

import com.selsanex.ui.activities.cynezo.CyneZoViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds an CyneZoViewModel from two providers, resolving both on each call.
 */
public final class CyneZoViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LibraryIdentifiers> settingsProvider;
  public final Provider<UserSessionPreferences> repositoryProvider;

  public CyneZoViewModelFactory(
      Provider<LibraryIdentifiers> settingsProvider,
      Provider<UserSessionPreferences> repositoryProvider
  ) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // Arguments go in the order the CyneZoViewModel constructor declares them: the
    // LibraryIdentifiers first, then the UserSessionPreferences.
    return new CyneZoViewModel(settingsProvider.get(), repositoryProvider.get());
  }
}
