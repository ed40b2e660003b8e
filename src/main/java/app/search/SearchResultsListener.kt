/*
 * Callbacks for a submitted query and for a picked result with its availability format.
 */
package app.search

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData

interface SearchResultsListener {
    fun onQuerySubmitted(query: String)

    fun onBibSelected(bib: SearchBibData, index: BibAvailabilityFormat)
}
