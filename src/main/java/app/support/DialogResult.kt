/*
 * Models a dialog's states as a sealed result: idle, loading, a typed success value, an action
 * prompt, or cancelled versus dismissed.
 */
package app.support

sealed class DialogResult<out T> {
    class Success<T : Any>(val result: T) : DialogResult<T>()
    /**
     * Extending DialogResult<Nothing> lets Action fit any DialogResult<T> through the out
     * variance.
     */
    class Action(
        val title: String?,
        val iconRes: Int?,
        val positiveText: String? = null,
        val negativeText: String? = null,
        val style: ControlType = ControlType.BUTTON
    ) :
        DialogResult<Nothing>()

    object Idle : DialogResult<Nothing>()
    object Loading : DialogResult<Nothing>()

    object Cancelled : DialogResult<Nothing>()
    object Dismissed : DialogResult<Nothing>()
}
