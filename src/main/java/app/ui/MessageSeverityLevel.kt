package app.ui

/**
 * Severity of a message shown in a snackbar; ERROR is shown on a red background.
 */
enum class MessageSeverityLevel {
    /**
     * INFO is the plain level without the red background.
     */
    INFO,
    ERROR
}
