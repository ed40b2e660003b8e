/*
 * Kinds of change passed to applyLocationAction and stored as the picker's action argument.
 */
package app.ui.settings.preferredlocations

enum class PreferredLocationAction {
    ADD,
    EDIT,
    DELETE
}
