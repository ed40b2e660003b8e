package app.di.registration

/**
 * Repeats a failed step when the user asks for it.
 */
fun interface RetryHandler {
    /**
     * Runs on each user request; nothing here limits how often it is called.
     */
    fun retry()
}
