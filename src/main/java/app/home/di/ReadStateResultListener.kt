/*
 * Fragment result listener that asks the home view model to refresh read state only when the
 * bundle's isRead flag is true. A missing flag reads as false.
 */
package app.home.di

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class ReadStateResultListener(
    private val fragment: HomeFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("isRead")) {
            fragment.viewModel.refreshReadState()
        }
    }
}
