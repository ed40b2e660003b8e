package barcode

/**
 * Symbologies that generate accepts. Each constant needs its own branch in the exhaustive when in
 * BitmapBarcodeGenerator.
 */
enum class BarcodeFormat {
    CODABAR,
    CODE_39,
    CODE_128,
    ITF,

    // put additional options here if required
}
