/*
 * Click listener that closes the given search fragment, whichever view was clicked.
 */
package app.search

import android.view.View
import app.util.closeFragment
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

class SearchFragmentClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        closeFragment(fragment)
    }
}
