/*
 * Holds the scanner's strings, its LiveData outputs and the atomic flag that allows one scan at a
 * time. getString and the tracker calls are delegated to the injected StringSource and
 * AnalyticsTracker.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.scanner.BarcodeError
import app.data.net.SearchApi
import app.library.model.BibSearchMapper
import dismissal.AnalyticsTracker
import app.settings2.StringSource
import app.strings.StringKey
import java.util.concurrent.atomic.AtomicBoolean

class BarcodeScannerViewModel(
    val stringsDataSource: StringSource,
    val bibManager: SearchApi,
    val dismissActionDescriptionProvider: AnalyticsTracker,
    val searchResultsFactory: BibSearchMapper
) : ViewModel(), StringSource by stringsDataSource, AnalyticsTracker by dismissActionDescriptionProvider {
    /**
     * Each label is fetched through getString on the first read of value, and lazy then caches it.
     */
    val scanTitle = lazy {
        getString(StringKey.BARCODE_SCAN_TITLE.key)
    }

    var lastScannedValue: String? = null

    val scanHint = lazy {
        getString(StringKey.BARCODE_SCAN_HINT.key)
    }

    val torchOnLabel = lazy {
        getString(StringKey.FLASHLIGHT_ON.key)
    }

    val torchOffLabel = lazy {
        getString(StringKey.FLASHLIGHT_OFF.key)
    }

    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage


    val mutableResults = MutableLiveData<BarcodeError>()
    val results: LiveData<BarcodeError> = mutableResults

    private val scanInProgress = AtomicBoolean(false)

    /**
     * compareAndSet(expected, !expected). Passing false takes the flag and returns true only if it
     * was free, so a second tryStartScan(false) returns false. Passing true releases the flag.
     */
    fun tryStartScan(expected: Boolean): Boolean {
        return scanInProgress.compareAndSet(
            expected,
            !expected
        )
    }
}
