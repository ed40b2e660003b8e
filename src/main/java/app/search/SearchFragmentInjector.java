/*
 * Single method through which the fragment component injects a SearchFragment.
 */
package app.search;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

public interface SearchFragmentInjector {
  void injectSearchFragment(SearchFragment fragment);
}
