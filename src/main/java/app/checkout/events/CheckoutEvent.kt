/*
 * Lists three checkout moments: action sheet opened, success, and failure.
 */
package app.checkout.events

enum class CheckoutEvent {
    ACTION_SHEET_OPENED,
    CHECKOUT_SUCCESS,
    CHECKOUT_FAILURE
}
