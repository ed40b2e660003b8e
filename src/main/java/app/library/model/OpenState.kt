/*
 * A two-value state, OPEN or CLOSED, that carries no data or behaviour.
 */
package app.library.model

enum class OpenState {
    OPEN,
    CLOSED
}
