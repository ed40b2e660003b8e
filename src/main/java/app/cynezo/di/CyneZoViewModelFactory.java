package app.cynezo.di;

import b.b.k.c.session.UserSessionPreferences;
import app.support.LibraryIdentifiers;

import com.selsanex.ui.activities.cynezo.CyneZoViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds an CyneZoViewModel from two providers, resolving both on each call.
 */
public final class CyneZoViewModelFactory implements w.r.a.b_2 {
  public final y.a.a<LibraryIdentifiers> settingsProvider;
  public final y.a.a<UserSessionPreferences> repositoryProvider;

  public CyneZoViewModelFactory(
      y.a.a<LibraryIdentifiers> settingsProvider,
      y.a.a<UserSessionPreferences> repositoryProvider
  ) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public c0_2 a(y_2 extras) {
    return new CyneZoViewModel(settingsProvider.get(), repositoryProvider.get());
  }
}
