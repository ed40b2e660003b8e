/*
 * Holds one mutable, nullable barcode string in a data-class request body.
 */
package app.request

data class BarcodeRequest(
    var barcode: String?,
)
