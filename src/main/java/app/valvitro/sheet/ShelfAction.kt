/*
 * Lists the three shelf operations that runShelfAction can perform.
 */
package app.valvitro.sheet

enum class ShelfAction {
    ADD,
    UPDATE,
    DELETE
}
