package app.locations.fragment;

/**
 * Implemented by the component that generatedComponent() returns for AlphabeticalLocationsFragment.
 */
public interface ViewInjector {

    void injectFragment(AlphabeticalLocationsFragment fragment);

}
