package app.support

sealed class BriefInfo<out T> {
    class Success<T : Any>(val result: T) : BriefInfo<T>()
    /**
     * Text, icon and both button labels may be null; style defaults to a button.
     */
    class Action(
        val title: String?,
        val iconRes: Int?,
        val positiveText: String? = null,
        val negativeText: String? = null,
        val style: ControlType = ControlType.BUTTON
    ) :
        BriefInfo<Nothing>()

    /**
     * Cancelled and Dismissed are separate outcomes with no payload.
     */
    object Cancelled : BriefInfo<Nothing>()
    object Dismissed : BriefInfo<Nothing>()
}
