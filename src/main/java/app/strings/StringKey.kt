/*
 * Maps barcode-scanner and flashlight texts to their translation lookup ids.
 */
package app.strings

/**
 * Keys used to look up translated strings.
 */
enum class StringKey(@JvmField val key: String) {
    BARCODE("barcode"),
    BARCODE_ACCESSIBILITY_LABEL("barcodeAccessibilityLabel"),
    BARCODE_SCAN_TITLE("barcodeScanTitle"),
    BARCODE_SCAN_HINT("barcodeScanHint"),
    BARCODE_NO_ENTRY_FOUND("barcodeScanErrorEntryNotFound"),
    BARCODE_ENTRY_NOT_FOUND("barcodeTitleNotFound"),
    FLASHLIGHT_ON("flashlightOn"),
    FLASHLIGHT_OFF("flashlightOff");

    /**
     * Returns the same value as the JVM field, for callers that prefer a method.
     */
    fun getKey(): String {
        return key
    }

}
