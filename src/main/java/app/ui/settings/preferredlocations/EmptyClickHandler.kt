package app.ui.settings.preferredlocations

/**
 * Dialog callback that does nothing, for buttons that only dismiss.
 */
object EmptyClickHandler : (b.a.a.e) -> Unit {
    override fun invoke(dialog: b.a.a.e) {}
}
