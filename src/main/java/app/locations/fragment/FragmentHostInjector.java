/*
 * Declares the method a component implements to inject a LocationPermissionFragment.
 */
package app.locations.fragment;

public interface FragmentHostInjector {

    void injectFragment(LocationPermissionFragment locationPermissionFragment);

}
