/*
 * Holds the string keys for the checkout flow: scanning or typing a barcode, the alert shown on
 * leaving, the finish summary, error details and due dates. Several entries come as ONE and MANY
 * pairs that hold the singular and plural text for an item count.
 */
package app.strings

enum class CheckoutStrings (@JvmField val key: String) {
    BARCODE_SCAN_HINT ("checkoutScanHint"),
    CHECKOUT("checkout"),
    NO_ITEMS("noItems"),
    CHECKOUT_BARCODE_ERROR("checkoutScanErrorEntryNotFound"),
    CHECKOUT_BIB("checkoutBib"),
    CHECKOUT_ITEM("checkoutItem"),
    MANUAL_ENTRY_TITLE("checkoutManualEntryTitle"),


    MANUAL_ENTRY_HINT ("checkoutManualEntryHint"),
    MANUAL_ENTRY_PLACEHOLDER_TEXT ("checkoutManualEntryPlaceholder"),

    // alert messages
    CHECKOUT_LEAVE_TITLE("checkoutLeaveTitle"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE("checkoutLeavePrimaryMessageOne"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY("checkoutLeavePrimaryMessageMany"),
    CHECKOUT_LEAVE_MESSAGE_SECONDARY("checkoutLeaveSecondaryMessage"),

    CHECKOUT_FINISH_HEADING("checkoutFinishHeading"),
    CHECKOUT_ITEM_COUNT_ONE("checkoutItemCountOne"),
    CHECKOUT_ITEM_COUNT_MANY("checkoutItemCountMany"),
    CHECKOUT_VIEW_ITEMS("checkoutViewItems"),
    CHECKOUT_SUCCESS_MESSAGE("checkoutSuccessMessage"),
    CHECKOUT_ERROR_DETAIL_TITLE("checkoutErrorDetailTitle"),
    CHECKOUT_ERROR_TITLE("checkoutErrorTitle"),
    CHECKOUT_ERROR_MESSAGE("checkoutErrorMessage"),
    CHECKOUT_VIEW_ERROR_TEXT("checkoutViewErrorDetails"),
    CHECKOUT_FINISH_TEXT ("checkoutFinishTitle"),
    CHECKOUT_ITEM_ONE("checkoutItemOne"),
    CHECKOUT_ITEM_MANY("checkoutItemMany"),
    /**
     * Keys for checkout replies with status 409 and 403.
     */
    CHECKOUT_CONFLICT_409("checkoutConflict409"),
    CHECKOUT_FORBIDDEN_403("checkoutConflict403"),
    CHECKOUT_ITEM_CHECKED_OUT_TITLE("checkoutItemCheckedOutTitle"),
    /**
     * Shares its key with MANUAL_ENTRY_TITLE, so the keyboard icon text and the manual entry title
     * always resolve to the same string.
     */
    CHECKOUT_KEYBOARD_ICON_TEXT("checkoutManualEntryTitle"),
    CHECKOUT_DUE_DATE("checkoutDueDate"),
    CHECKOUT_INVALID_CODE("checkoutScanErrorInvalidBarcode"),
    CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT("checkoutErrorAlreadyCheckedOut");

    fun getKey(): String = key


}
