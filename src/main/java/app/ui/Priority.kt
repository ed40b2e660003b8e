/*
 * Two priority levels: critical or neutral.
 */
package app.ui

enum class Priority {
    CRITICAL, NEUTRAL
}
