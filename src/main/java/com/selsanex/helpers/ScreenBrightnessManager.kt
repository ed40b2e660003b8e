/*
 * On resume, enableTargetBrightness saves the window's current screenBrightness into
 * previousBrightness and then applies targetBrightness. On pause, restoreLastBrightness writes the
 * saved value back and clears it. Both go through setBrightness, which does nothing for a null
 * value or a collected window.
 */
package com.selsanex.helpers

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

/**
 * Applies a target window brightness while the observed lifecycle is resumed, then restores the
 * brightness level it found on resume once the lifecycle is paused.
 */
class ScreenBrightnessManager(
    private val windowRef: WeakReference<Window>,
    val targetBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL,
) :
    LifecycleObserver {
    /**
     * This is null between a pause and the next resume, or when no window could be read on resume.
     * In either case the next restore changes nothing.
     */
    private var previousBrightness: Float? = null

    private fun setBrightness(brightness: Float?) {
        brightness?.let {
            val window = windowRef.get() ?: return
            val layoutParams = window.attributes.let { layoutParams ->
                layoutParams.screenBrightness = brightness
                layoutParams
            }
            // Assigning the attributes back to the window, not just changing the object, is what
            // applies the new brightness.
            window.attributes = layoutParams
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun enableTargetBrightness() {
        val window = windowRef.get()
        // This is read before setBrightness, so the level from before the override is kept.
        previousBrightness = window?.attributes?.screenBrightness
        setBrightness(targetBrightness)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun restoreLastBrightness() {
        setBrightness(previousBrightness)
        previousBrightness = null
    }
}
