/*
 * Callback that receives one selected bib availability format.
 */
package app.checkout

import com.selsanex.core.datamodels.BibAvailabilityFormat

interface AvailabilityFormatListener {
    fun onFormatSelected(format: BibAvailabilityFormat)
}
