/*
 * Declares the injection entry point that fills a LibraryMessageListFragment's injected members.
 */
package app.librarymessage.list;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;

public interface LibraryMessageListFragmentComponent {
    void inject(LibraryMessageListFragment libraryMessageListFragment);
}
