/*
 * Declares the inject method that LibraryCardFragmentBase casts its generated component to.
 */
package librarycard;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

public interface LibraryCardInjector {
    void inject(LibraryCardFragment fragment);
}
