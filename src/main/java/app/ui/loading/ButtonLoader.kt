/*
 * Swaps a button's text for an animated circular spinner while loading and puts the given text
 * back afterwards. Per-button state lives in a weak-keyed map, so a collected button drops its
 * entry, and an entry also marks the button as already loading. The spinner is drawn as a span on
 * one space character and redraws the button through a weakly held callback.
 */
package app.ui.loading

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.Button
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val viewStates = WeakHashMap<View, DrawableViewData>()

private fun clearLoading(button: Button) {
    button.text = null
    val data = viewStates.remove(button)
    // Stopping the animation and detaching the callback ends redraws of a button that is no longer
    // loading.
    data?.drawable?.stop()
    data?.drawable?.callback = null
}

internal fun setLoading(
    button: Button,
    isLoading: Boolean,
    originalText: CharSequence?
) {
    if (!isLoading) {
        clearLoading(button)
        button.text = originalText
        return
    }

    // A button that already has a spinner keeps it, so repeated calls don't stack animations.
    if (viewStates.containsKey(button)) return

    val drawable = CircularProgressDrawable(button.context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        // Spinner tinted with the button's text color
        setColorSchemeColors(button.currentTextColor)
    }

    // Side is twice the sum of centerRadius and strokeWidth; e.g. 8 + 2 gives 20px.
    val loaderSize = (drawable.centerRadius + drawable.strokeWidth).toInt() * 2
    drawable.setBounds(0, 0, loaderSize, loaderSize)

    val callback = WeakViewCallback(WeakReference(button))
    // Invalidations reach the button through a weak reference, so the running drawable does not
    // keep the button alive.
    drawable.callback = callback
    viewStates[button] = DrawableViewData(drawable, callback)

    drawable.start()

    val span = DrawableSpan(drawable)
    // The span covers the last character, which here is the single space.
    val spannableString = SpannableString(" ").apply {
        setSpan(
            span,
            length - 1,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    button.text = spannableString
}
