/*
 * Enum mapping library-card screen texts (expiry prefix, title, barcode and username accessibility
 * labels) to string keys.
 */
package app.strings

enum class LibraryCardKey(@JvmField val key: String) {
    CARD_EXPIRATION_DATE_PREFIX("cardExpiryDate"),
    CARD_TITLE("myLibraryCard"),
    BARCODE_NUMBER_TITLE("barcodeNumberAccessibilityLabel"),
    LIBRARY_CARD_USERNAME("libraryCardUsernameAccessibilityLabel");

    fun getKey(): String {
        return key
    }
}
