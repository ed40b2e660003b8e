/*
 * Injection hook the fragment component uses to fill a SearchFilterFragment.
 */
package app.search.filter;

public interface ActivityInjector {
  void injectActivity(SearchFilterFragment fragment);
}
