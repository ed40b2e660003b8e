/*
 * Holds a Premium value that may itself be null.
 */
package app.library.model

data class SuggestForPurchase(
    val premium: Premium?
)
