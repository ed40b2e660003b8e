package app.login.di

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.selsanex.ui.activities.login.LoginActivity
import app.util.z_2

/**
 * Turns Enter on a login field into a move to the next field below, through the activity.
 */
class LoginEditorActionListener(private val activity: LoginActivity): TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Both key-down and key-up pass, so one Enter press can move focus twice; a null event
        // always falls through unhandled.
        if (event != null && (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP)) {
            when(event.keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    //  on Enter, hand the next view below over to the activity
                    view.focusSearch(View.FOCUS_DOWN)?.let {
                        z_2.u0(activity, it)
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
