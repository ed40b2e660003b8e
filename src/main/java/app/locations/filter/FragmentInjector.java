/*
 * Declares the method a component implements to inject a LocationsFilterFragment.
 */
package app.locations.filter;

public interface FragmentInjector {

    void injectFragment(LocationsFilterFragment fragment);

}
