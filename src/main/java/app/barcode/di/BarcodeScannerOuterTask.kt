package app.barcode.di

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment

/**
 * Starts the camera once the camera permission has been granted, the same way
 * BarcodeScannerTask does when the permission was already there.
 */
class BarcodeScannerOuterTask(private val fragment: BarcodeScannerFragment) : Runnable {
    override fun run() {
        // Delegates entirely, so both permission paths bind the camera in the same way.
        BarcodeScannerTask(fragment).run()
    }
}
