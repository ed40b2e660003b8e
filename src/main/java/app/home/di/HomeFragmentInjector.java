/*
 * Type that HomeFragmentBase casts its generated component to for field injection.
 */
package app.home.di;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment homeFragment);
}
