/*
 * Declares the inject method that LibraryMessageDetailFragmentBase casts its generated component
 * to.
 */
package app.librarymessage.args;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;

public interface LibraryMessageDetailInjector {
    void inject(LibraryMessageDetailFragment fragment);
}
