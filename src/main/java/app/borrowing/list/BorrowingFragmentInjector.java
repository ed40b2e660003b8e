/*
 * Declares the one method a component implements to inject a BorrowingFragment's dependencies.
 */
package app.borrowing.list;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;

public interface BorrowingFragmentInjector {
    void injectBorrowingFragment(BorrowingFragment borrowingFragment);
}
