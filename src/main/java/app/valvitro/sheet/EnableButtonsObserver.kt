/*
 * Re-enables the sheet's shelf buttons whenever the observed value changes.
 */
package app.valvitro.sheet

import androidx.lifecycle.Observer

class EnableButtonsObserver<T>(private val sheet: ValviTroSheet) : Observer<T> {
    override fun onChanged(it: T) {
        sheet.setButtonsEnabled(true)
    }
}
