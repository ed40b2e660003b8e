/*
 * Lets a lambda decide, on each touch, whether the RecyclerView intercepts it; the motion event
 * itself is not passed to the lambda.
 */
package app.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(
    private val listener: (view: RecyclerView) -> Boolean
) : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Returning true sends the rest of the gesture to onTouchEvent, which does nothing, so that
     * gesture is consumed.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return listener(rv)
    }

}
