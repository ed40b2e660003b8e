package app.barcode.di

import androidx.lifecycle.Observer
import app.search.ToBibPage
import app.strings.BibStringKey
import app.util.safeNavigate
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Opens the bib page of the title found for the scanned ISBN; the observed value is its bib id.
 */
class BibAboutTitleObserver(private val fragment: BarcodeScannerFragment) : Observer<String?> {
    override fun onChanged(bibId: String?) {
        // A null id triggers no navigation.
        bibId ?: return
        // The id is passed under the "bibId" argument key, inside the bibs navigation flow.
        fragment.safeNavigate(
            ToBibPage(
                BibStringKey.BIB_ABOUT_THIS_TITLE.key,
                Arguments(hashMapOf("bibId" to bibId)),
                NavigationFlow.BIBS,
                true
            )
        )
    }
}
