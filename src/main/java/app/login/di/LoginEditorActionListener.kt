package app.login.di

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.selsanex.ui.activities.login.LoginActivity
import app.util.hideKeyboard

/**
 * Turns Enter on a login field into hiding the keyboard, through the next view below.
 */
class LoginEditorActionListener(private val activity: LoginActivity): TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Both key-down and key-up pass, so one Enter press can move focus twice; a null event
        // always falls through unhandled.
        if (event != null && (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP)) {
            when(event.keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    //  on Enter, hide the keyboard through the next view below
                    view.focusSearch(View.FOCUS_DOWN)?.let {
                        activity.hideKeyboard(it)
                        return true
                    } ?: return false
                }
                else -> return false
            }
        } else {
            return false
        }
    }
}
