package app.borrowing.list

import androidx.lifecycle.Observer
import app.support.DialogResult
import app.ui.announceForAccessibility as announce
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment

class BindingRootObserver(private val fragment: BorrowingFragment) :
	Observer<Any?> {
	/**
	 * Only a dismissed dialog result triggers the announcement; every other emitted value is
	 * ignored.
	 */
	override fun onChanged(it: Any?) {
		if (it is DialogResult.Dismissed) {
			// aliased so the app helper is used rather than View's own member of the same name
			fragment.binding.root.announce(fragment.viewModel.announcement)
		}
	}
}
