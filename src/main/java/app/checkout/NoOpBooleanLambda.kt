/*
 * Boolean callback that does nothing, for callers that must pass one.
 */
package app.checkout

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
