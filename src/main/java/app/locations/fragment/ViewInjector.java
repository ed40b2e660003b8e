package app.locations.fragment;

/**
 * Implemented by the component that h() returns for LocationsFragment2.
 */
public interface ViewInjector {

    void injectFragment(LocationsFragment2 fragment);

}
