/*
 * Actions the sheet offers, implemented by ValviTroSheet itself.
 */
package app.valvitro.sheet

interface ValviTroListener {
    fun onSaveForLater()

    fun onAddToShelf()

    fun onSaveAsCompleted()

    fun onCancel()
}
