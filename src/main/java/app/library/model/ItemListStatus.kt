/*
 * Two list states, each paired with a lowercase string identifier.
 */
package app.library.model

enum class ItemListStatus(val identifier: String) {
    FOR_LATER("for_later"),
    COMPLETED("completed")
}
