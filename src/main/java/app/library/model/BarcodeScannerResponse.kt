/*
 * Carries a scanned barcode value with an optional numeric type.
 */
package app.library.model

data class BarcodeScannerResponse(
     val type: Int? = null,
     val barcodeValue: String,
)
